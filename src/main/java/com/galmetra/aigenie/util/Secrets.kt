/*
 * Fallback server addresses. They answer the same local setting as Constants
 * (res/xml/remote_config_defaults.xml).
 */
package com.galmetra.aigenie.util

object Secrets {
    fun getDomainApiUrl(): String = Constants.getDomainApiUrl()

    fun getDomainCompanyUrl(): String = Constants.domainCompanyUrl
}

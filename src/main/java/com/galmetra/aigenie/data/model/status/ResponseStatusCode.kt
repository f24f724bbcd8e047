/*
 * HTTP status codes the generation API answers with.
 */
package com.galmetra.aigenie.data.model.status

enum class ResponseStatusCode(val statusCode: Int) {
    SUCCESS(200),
    NO_RESULT(204),
    NO_FACE_DETECT(422),
    TIME_OUT(504)
}

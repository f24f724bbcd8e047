/*
 * Checks that each committed ViewBinding class can inflate its layout under the app's manifest
 * theme. It takes class names from the Java sources in databinding folders and calls each class's
 * static inflate by reflection, with a themed inflater and a fresh FrameLayout parent. Every
 * failure goes into one string, so a single run reports all broken layouts at once.
 */
package com.galmetra.aigenie.resources

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Issue 3: the layout of every committed binding class inflates under the app's theme. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesUnderTheAppTheme() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A zero theme id would leave the wrapper below without the app theme, so theme attributes
        // in layouts would go untested.
        assertNotEquals(0, app.applicationInfo.theme)
        val context = ContextThemeWrapper(app, app.applicationInfo.theme)
        val inflater = LayoutInflater.from(context)
        // A relative path, resolved against the working directory, which must therefore be the
        // module directory.
        val sources = File("src/main/java")
        // Example: a file at <package path>/databinding/FooBinding.java under src/main/java
        // becomes the class name <package>.databinding.FooBinding.
        val names = sources.walk()
            .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }
            .map { it.relativeTo(sources).path.removeSuffix(".java").replace(File.separatorChar, '.') }
            .sorted().toList()
        // A floor on the count stops a wrong working directory, which finds no files, from passing
        // with nothing checked.
        assertTrue("${names.size} binding classes", names.size >= 93)

        val failures = names.mapNotNull { name ->
            // The widest inflate: (inflater, parent, attach) or, for a <merge> layout, (inflater, parent).
            val inflate = Class.forName(name).methods
                .filter { it.name == "inflate" && it.parameterTypes.getOrNull(1) == ViewGroup::class.java }
                .maxBy { it.parameterCount }
            val parent = FrameLayout(context)
            try {
                val args = if (inflate.parameterCount == 3) arrayOf(inflater, parent, false) else arrayOf(inflater, parent)
                val binding = inflate.invoke(null, *args) as ViewBinding
                // The parent passed in must be the binding's root here.
                if (inflate.parameterCount == 2 && binding.root !== parent) "$name: root is not the parent" else null
            } catch (e: InvocationTargetException) {
                "$name: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}

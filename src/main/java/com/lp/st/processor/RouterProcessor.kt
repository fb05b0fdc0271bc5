/*
 * Annotation processor that, for each class marked with Router, generates a public Java class
 * implementing RouterLoader whose loadRouter method passes the annotation's module and init
 * values, the class and its first interface to RouterBuilder.buildRouter. The environment's
 * utilities are cached in init before process runs. process builds the method with JavaPoet,
 * derives the loader's package and name from the interface, and writes the file through the Filer.
 */
package com.lp.st.processor

import com.lp.st.annotation.Router
import com.lp.st.annotation.route.Route
import com.lp.st.annotation.route.RouterBuilder
import com.lp.st.annotation.route.RouterLoader
import com.squareup.javapoet.ClassName
import com.squareup.javapoet.JavaFile
import com.squareup.javapoet.MethodSpec
import com.squareup.javapoet.TypeSpec
import java.util.concurrent.atomic.AtomicBoolean
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.Filer
import javax.annotation.processing.Messager
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.SourceVersion
import javax.lang.model.element.Modifier
import javax.lang.model.element.TypeElement
import javax.lang.model.util.Elements
import javax.lang.model.util.Types

class RouterProcessor : AbstractProcessor() {
    companion object {
        /**
         * Prefix of each generated loader class name, followed by an underscore and the
         * interface's simple name.
         */
        const val serviceLoaderName = "RouteServiceLoader"
    }

    private lateinit var messager: Messager
    private lateinit var filer: Filer
    private lateinit var elements: Elements
    private lateinit var types: Types
    /**
     * Set by the first process call and never reset, so it spans every round of this processor
     * instance.
     */
    private val processed = AtomicBoolean(false)

    override fun getSupportedAnnotationTypes(): MutableSet<String> {
        return mutableSetOf<String>().also {
            it.add(Router::class.java.canonicalName)
        }
    }

    override fun getSupportedSourceVersion(): SourceVersion {
        return SourceVersion.latestSupported()
    }

    override fun init(processingEnv: ProcessingEnvironment) {
        super.init(processingEnv)
        this.messager = processingEnv.messager
        this.filer = processingEnv.filer
        this.elements = processingEnv.elementUtils
        this.types = processingEnv.typeUtils
    }

    override fun process(annotations: MutableSet<out TypeElement>, roundEnv: RoundEnvironment): Boolean {
        // Loader classes are generated only once, in the first round.
        if (!processed.compareAndSet(false, true)) {
            return false
        }
        val elements = roundEnv.getElementsAnnotatedWith(Router::class.java)
        for (element in elements) {
            val annotation = element.getAnnotation(Router::class.java)
            // Assumes Router sits only on class-like elements; any other element kind fails this
            // cast.
            val service = ((element as (TypeElement)))
            val serviceClass = ClassName.get(service)
            // The annotated class must implement at least one interface; only the first one listed
            // names the loader and is passed to buildRouter.
            val interfaceClass = service.interfaces[0]
            // For module "home" this emits return RouterBuilder.buildRouter("home", Service.class,
            // IHome.class, init), where the module is quoted as a string literal and init is
            // inserted as raw text.
            val method = MethodSpec.methodBuilder("loadRouter")
                .addAnnotation(Override::class.java)
                .returns(Route::class.java)
                .addModifiers(Modifier.PUBLIC)
                .addStatement(
                    "return \$T.buildRouter(\$N, \$T.class, \$T.class, \$N)",
                    RouterBuilder::class.java,
                    "\"${annotation.module}\"",
                    serviceClass,
                    interfaceClass,
                    "${annotation.init}"
                )
                .build()
            val interFace = interfaceClass.toString()
            // For com.lp.home.IHome this gives package com.lp.home and simple name IHome,
            // producing com.lp.home.RouteServiceLoader_IHome.
            val packageName = interFace.substring(0, interFace.lastIndexOf("."))
            val classSimpleName = interFace.substring(interFace.lastIndexOf(".") + 1)
            val clazz = TypeSpec.classBuilder("${serviceLoaderName}_${classSimpleName}")
                .addSuperinterface(ClassName.get(RouterLoader::class.java))
                .addModifiers(Modifier.PUBLIC)
                .addMethod(method)
                .build()
            val file = JavaFile.builder(packageName, clazz).build()
            // Two services sharing one first interface map to the same loader name, so their
            // writes collide.
            file.writeTo(filer)
        }
        // Returning false leaves Router unclaimed for other processors.
        return false
    }
}

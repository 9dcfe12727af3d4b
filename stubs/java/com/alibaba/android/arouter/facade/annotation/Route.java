// Stand-in for ARouter's @Route (arouter-annotation), kept at run time: ARouter.init finds the route table from it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    /** The path that names this activity or fragment, e.g. "/home/Home". */
    String path();
}

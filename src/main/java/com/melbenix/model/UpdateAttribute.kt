package com.melbenix.model

/**
 * Marks a bean property that notifies data binding when it is set.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class UpdateAttribute

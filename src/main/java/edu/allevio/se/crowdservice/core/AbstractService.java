package edu.allevio.se.crowdservice.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation used to indicate a service dependency field.
 * A service dependency field is a object variable whose type is an interface that defines the service.
 * RUNTIME retention keeps this annotation visible to reflection while running; narrowing the
 * target or retention would hide marked fields from any lookup.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AbstractService
{
}

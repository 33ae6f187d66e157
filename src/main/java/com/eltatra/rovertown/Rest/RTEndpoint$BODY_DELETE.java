package com.eltatra.rovertown.Rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit.http.RestMethod;

/* DELETE request that carries a form body */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@RestMethod(hasBody = true, value = "DELETE")
public @interface RTEndpoint$BODY_DELETE
{
  String value();
}

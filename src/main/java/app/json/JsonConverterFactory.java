package app.json;

import fb.j_2;
import fb.y_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.coroutines.c0_2;
import app.coroutines.f_2;

import yd.d0;

public final class JsonConverterFactory extends f_2.a_2 {
   public final j_2 retrofit;

   /**
    * Builds the request-body converter from the adapter that this.retrofit returns for the given
    * type.
    */
   @Override
   public final f_2 a(Type type) {
      y_2 adapter = this.retrofit.e(new lb.a_2<>(type));
      return new JsonRequestBodyConverter<>(this.retrofit, adapter);
   }

   /**
    * The annotations and owner are ignored. The response converter depends only on the type.
    */
   @Override
   public final f_2<d0, ?> b(Type type, Annotation[] annotations, c0_2 owner) {
      y_2 adapter = this.retrofit.e(new lb.a_2<>(type));
      return new JsonResponseBodyConverter<>(this.retrofit, adapter);
   }

   public JsonConverterFactory(j_2 retrofit) {
      this.retrofit = retrofit;
   }

   public static JsonConverterFactory create(j_2 retrofit) {
      return new JsonConverterFactory(retrofit);
   }
}

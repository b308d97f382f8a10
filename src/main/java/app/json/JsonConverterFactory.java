/*
 * Plugs Gson into Retrofit. For each request or response type, the factory looks up the Gson
 * TypeAdapter once and wraps it, together with the Gson instance, in a request or response
 * converter. The field named retrofit holds that Gson, which also supplies the configured JSON
 * writer and reader that the converters use.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
   public final Gson retrofit;

   @Override
   public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit owner) {
      TypeAdapter adapter = this.retrofit.getAdapter(TypeToken.get(type));
      return new JsonRequestBodyConverter<>(this.retrofit, adapter);
   }

   @Override
   public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit owner) {
      TypeAdapter adapter = this.retrofit.getAdapter(TypeToken.get(type));
      return new JsonResponseBodyConverter<>(this.retrofit, adapter);
   }

   public JsonConverterFactory(Gson retrofit) {
      this.retrofit = retrofit;
   }

   public static JsonConverterFactory create(Gson retrofit) {
      return new JsonConverterFactory(retrofit);
   }
}

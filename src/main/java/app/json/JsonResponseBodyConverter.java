/*
 * Turns a response body into a value. It picks a charset from the body's content type and reads
 * one value with the TypeAdapter through a Gson-configured JsonReader. It then requires that
 * nothing follows that value, and it closes the body whether reading succeeds or fails.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Converter;
import kotlin.text.Charsets;

public final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
   public final TypeAdapter<T> adapter;
   public final Gson retrofit;

   public JsonResponseBodyConverter(Gson retrofit, TypeAdapter<T> adapter) {
      this.retrofit = retrofit;
      this.adapter = adapter;
   }

   @Override
   public final T convert(ResponseBody value) throws IOException {
      ResponseBody body = (ResponseBody) value;
      Gson retrofit = this.retrofit;
      Charset charset = null;
      BufferedSource source = body.source();
      MediaType contentType = body.contentType();
      if (contentType != null) {
         // The charset comes from the content type when one is present. If it is missing or
         // gives none, Charsets.UTF_8 is used.
         charset = contentType.charset(Charsets.UTF_8);
      }

      Charset readerCharset;
      if (charset == null) {
         readerCharset = Charsets.UTF_8;
      } else {
         readerCharset = charset;
      }

      // The reader streams straight from the body's source, so the body is consumed as the adapter
      // reads and is not buffered separately.
      Reader reader = new InputStreamReader(source.inputStream(), readerCharset);

      JsonReader jsonReader = retrofit.newJsonReader(reader);

      T result;
      try {
         result = this.adapter.read(jsonReader);
         // 10 is the end-of-document token
         if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
            JsonIOException error = new JsonIOException("JSON document was not fully consumed.");
            throw error;
         }
      } finally {
         body.close();
      }

      return result;
   }
}

/*
 * Serializes a value into a JSON request body. The TypeAdapter writes through a Gson-configured
 * JsonWriter, via a UTF-8 OutputStreamWriter, into an in-memory okio Buffer. The buffered bytes
 * then become the body, with the JSON media type.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
   public static final MediaType MEDIA_TYPE;
   public static final Charset UTF_8;
   public final TypeAdapter<T> adapter;
   public final Gson retrofit;

   static {
      // The declared charset matches the UTF-8 writer used in convert, so the body bytes and header
      // agree.
      MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
      UTF_8 = Charset.forName("UTF-8");
   }

   public JsonRequestBodyConverter(Gson retrofit, TypeAdapter<T> adapter) {
      this.retrofit = retrofit;
      this.adapter = adapter;
   }

   @Override
   public final RequestBody convert(T value) throws IOException {
      Buffer buffer = new Buffer();
      OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
      JsonWriter jsonWriter = this.retrofit.newJsonWriter(writer);
      this.adapter.write(jsonWriter, (T) value);
      // Closing the JsonWriter flushes the OutputStreamWriter, which may still hold characters.
      // Reading the buffer before this step could give a truncated body.
      jsonWriter.close();
      RequestBody body = RequestBody.create(MEDIA_TYPE, buffer.readByteString());
      return body;
   }
}

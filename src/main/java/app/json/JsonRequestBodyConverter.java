package app.json;

import fb.j_2;
import fb.y_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import me.g_2;

import app.coroutines.f_2;

import yd.u_2;
import yd.z_2;

public final class JsonRequestBodyConverter<T> implements f_2 {
   public static final u_2 MEDIA_TYPE;
   public static final Charset UTF_8;
   public final y_2<T> adapter;
   public final j_2 retrofit;

   static {
      // The declared charset matches the UTF-8 writer used in a, so the body bytes and header
      // agree.
      MEDIA_TYPE = u_2.a_2.a("application/json; charset=UTF-8");
      UTF_8 = Charset.forName("UTF-8");
   }

   public JsonRequestBodyConverter(j_2 retrofit, y_2<T> adapter) {
      this.retrofit = retrofit;
      this.adapter = adapter;
   }

   @Override
   public final Object a(Object value) throws IOException {
      me.f_2 buffer = new me.f_2();
      OutputStreamWriter writer = new OutputStreamWriter(new g_2(buffer), UTF_8);
      mb.b_2 jsonWriter = this.retrofit.g(writer);
      this.adapter.b(jsonWriter, (T) value);
      // Closing flushes the writer chain into buffer. Reading buffer before this could give
      // truncated JSON.
      jsonWriter.close();
      z_2 body = new z_2(MEDIA_TYPE, buffer.b0());
      return body;
   }
}

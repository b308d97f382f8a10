package app.json;

import fb.j_2;
import fb.p;
import fb.y_2;

import java.io.IOException;
import java.nio.charset.Charset;

import me.i_2;

import app.coroutines.f_2;

import yd.d0;
import yd.u_2;

public final class JsonResponseBodyConverter<T> implements f_2 {
   public final y_2<T> adapter;
   public final j_2 retrofit;

   public JsonResponseBodyConverter(j_2 retrofit, y_2<T> adapter) {
      this.retrofit = retrofit;
      this.adapter = adapter;
   }

   @Override
   public final Object a(Object value) throws IOException {
      d0 body = (d0) value;
      j_2 retrofit = this.retrofit;
      Charset charset = null;
      // The reader is cached on body.s, so repeated conversions of the same body reuse one reader
      // and do not reopen the source.
      d0.a_2 reader = body.s;
      if (reader == null) {
         i_2 source = body.p();
         u_2 contentType = body.d();
         if (contentType != null) {
            // The charset comes from the content type when one is present. If it is missing or
            // gives none, sd.a_2.b is used.
            charset = contentType.a(sd.a_2.b);
         }

         Charset readerCharset;
         if (charset == null) {
            readerCharset = sd.a_2.b;
         } else {
            readerCharset = charset;
         }

         d0.a_2 created = new d0.a_2(source, readerCharset);
         body.s = created;
         reader = created;
      }

      mb.a_2 jsonReader = new mb.a_2(reader);
      jsonReader.t = retrofit.k;

      Object result;
      try {
         result = this.adapter.a(jsonReader);
         // 10 is the end-of-document token
         if (jsonReader.q0() != 10) {
            p error = new p("JSON document was not fully consumed.");
            throw error;
         }
      } finally {
         // The body is closed on every path, including adapter failures and the trailing-content
         // error.
         body.close();
      }

      return result;
   }
}

/*
 * Plugs Gson into the client's converter lookup so that request objects are written as JSON and
 * response bodies are parsed back into typed objects, with both the JSON reader and the JSON
 * writer set to lenient. Each factory call resolves a TypeAdapter for the requested Type from the
 * single shared Gson and passes both to a per-type converter, which then does the streaming I/O.
 */
package com.bralevex.library.http.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import okio.Buffer;
import retrofit2.Converter;
import okhttp3.MediaType;
import retrofit2.Retrofit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

/**
 * A {@linkplain Converter.Factory converter} which uses GSON in lenient mode to serialize instances of class objects.
 */
public class LenientGsonConverterFactory extends Converter.Factory {

	/**
	 * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON will use UTF-8.
	 */
	public static LenientGsonConverterFactory create() {
		return create(new Gson());
	}

	/**
	 * Create an instance using {@code gson} for conversion. Encoding to JSON will use UTF-8.
	 */
	public static LenientGsonConverterFactory create(Gson gson) {
		return new LenientGsonConverterFactory(gson);
	}

	/**
	 * Shared by every converter this factory creates, so its adapters and settings apply to all
	 * requests and responses.
	 */
	private final Gson gson;

	private LenientGsonConverterFactory(Gson gson) {
		// Fails when the factory is built rather than on the first conversion.
		if (gson == null) throw new NullPointerException("gson == null");
		this.gson = gson;
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
			Annotation[] methodAnnotations, Retrofit retrofit) {
		// The adapter is resolved once, when the converter is created, and each later convert call
		// reuses it.
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new LenientGsonRequestBodyConverter<>(gson, adapter);
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
			Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new LenientGsonResponseBodyConverter<>(gson, adapter);
	}

	public class LenientGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
		private final Gson gson;
		private final TypeAdapter<T> adapter;


		LenientGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
			this.gson = gson;
			this.adapter = adapter;
		}

		@Override
		public T convert(ResponseBody value) throws IOException {
			// newJsonReader applies the Gson instance's own reader settings, and setLenient(true)
			// afterwards makes parsing lenient whatever those settings were.
			JsonReader jsonReader = gson.newJsonReader(value.charStream());
			jsonReader.setLenient(true);
			try {
				return adapter.read(jsonReader);
			} finally {
				// The body is closed whether the read succeeds or throws.
				value.close();
			}
		}
	}

	public class LenientGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

		private final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
		private final Charset UTF_8 = Charset.forName("UTF-8");

		private final Gson gson;
		private final TypeAdapter<T> adapter;

		LenientGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
			this.gson = gson;
			this.adapter = adapter;
		}

		@Override
		public RequestBody convert(T value) throws IOException {
			Buffer buffer = new Buffer();
			// Bytes go into an in-memory Buffer as UTF-8, which matches the charset declared in
			// MEDIA_TYPE.
			OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
			JsonWriter jsonWriter = gson.newJsonWriter(writer);
			jsonWriter.setLenient(true);
			adapter.write(jsonWriter, value);
			// Closing the JsonWriter also closes the OutputStreamWriter, which flushes its pending
			// characters into the buffer; without this step the byte string read next could be
			// incomplete.
			jsonWriter.close();
			return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
		}
	}
}

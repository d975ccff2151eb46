/*
 * Static logging front end over android.util.Log with one fixed tag. Each level joins or takes a
 * message, prefixes the caller's thread and source location (except e), and splits long text into
 * chunks of MAX_LENGTH characters. All state is static and shared process-wide: init sets the
 * debug switch and chunk size, and the setters install listeners. With debug off nothing reaches
 * Logcat, but error paths still notify the ErrorListener.
 */
package com.bralevex.library.log;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

/**
 * 自定义Log日志插件，增加了文件输出路径信息
 */
public class LogUtil {
	private static final String TAG = "LOG_LogUtil";
	/**
	 * Gates all Logcat output and is set through init.
	 */
	private static boolean LOG_DEBUG = true;
	/**
	 * Chunk size in characters; it must be positive because the string methods divide by it.
	 */
	private static int MAX_LENGTH = 3000;
	private static ErrorListener errorListener;
	private static LogListener logListener;

	public static void init(boolean debug) {
		init(debug, MAX_LENGTH);
	}

	public static void init(boolean debug, int max_length) {
		LOG_DEBUG = debug;
		MAX_LENGTH = max_length;
	}

	/**
	 * Null arguments are skipped and each kept value gets a trailing space, so e("a", null, 1)
	 * builds "a 1 ". In debug mode the text goes through e(String), which also notifies
	 * errorListener; otherwise errorListener receives it directly.
	 */
	public static void e(Object... msg) {
		StringBuilder sb = new StringBuilder();
		for (Object m : msg) {
			if (m != null)
				sb.append(m.toString()).append(" ");
		}
		if (LOG_DEBUG)
			e(sb.toString());
		else {
			if (errorListener != null)
				errorListener.error(sb.toString());
		}
	}

	/**
	 * Uses the same joining as e(Object...), but an empty result is dropped, and nothing is built
	 * at all when debug is off.
	 */
	public static void d(Object... msg) {
		if (LOG_DEBUG) {
			StringBuilder sb = new StringBuilder();
			for (Object m : msg) {
				if (m != null)
					sb.append(m.toString()).append(" ");
			}
			if (sb.length() > 0)
				d(sb.toString());
		}
	}

	public static void i(Object... msg) {
		if (LOG_DEBUG) {
			StringBuilder sb = new StringBuilder();
			for (Object m : msg) {
				if (m != null)
					sb.append(m.toString()).append(" ");
			}
			if (sb.length() > 0)
				i(sb.toString());
		}
	}

	public static void w(Object... msg) {
		if (LOG_DEBUG) {
			StringBuilder sb = new StringBuilder();
			for (Object m : msg) {
				if (m != null)
					sb.append(m.toString()).append(" ");
			}
			if (sb.length() > 0)
				w(sb.toString());
		}
	}

	public static void e(Throwable tr) {
		e(null, tr);
	}

	public static void d(Throwable tr) {
		d(null, tr);
	}

	/**
	 * Logs the whole current stack from getFullHeaderInfo together with tr's own trace;
	 * errorListener receives tr even when debug is off.
	 */
	public static void e(String message, Throwable tr) {
		if (LOG_DEBUG) {
			if (TextUtils.isEmpty(message))
				Log.e(TAG, getFullHeaderInfo(), tr);
			else
				Log.e(TAG, message + " : " + getFullHeaderInfo(), tr);
		}
		if (errorListener != null)
			errorListener.error(tr);
	}

	public static void i(Throwable tr) {
		i(null, tr);
	}

	public static void w(Throwable tr) {
		w(null, tr);
	}

	/**
	 * As in e(String, Throwable), the Throwable is passed to errorListener here at debug level as
	 * well.
	 */
	public static void d(String message, Throwable tr) {
		if (LOG_DEBUG) {
			if (TextUtils.isEmpty(message))
				Log.d(TAG, getFullHeaderInfo(), tr);
			else
				Log.d(TAG, message + " : " + getFullHeaderInfo(), tr);
		}
		if (errorListener != null)
			errorListener.error(tr);
	}

	public static void i(String message, Throwable tr) {
		if (LOG_DEBUG) {
			if (TextUtils.isEmpty(message))
				Log.i(TAG, getFullHeaderInfo(), tr);
			else
				Log.i(TAG, message + " : " + getFullHeaderInfo(), tr);
		}
		if (errorListener != null)
			errorListener.error(tr);
	}

	public static void w(String message, Throwable tr) {
		if (LOG_DEBUG) {
			if (TextUtils.isEmpty(message))
				Log.w(TAG, getFullHeaderInfo(), tr);
			else
				Log.w(TAG, message + " : " + getFullHeaderInfo(), tr);
		}
		if (errorListener != null)
			errorListener.error(tr);
	}

	/**
	 * The Log Level:i
	 *
	 * @param str str
	 */
	public static void i(String str) {
		if (LOG_DEBUG) {
			if (TextUtils.isEmpty(str)) {
				return;
			}

			String logHead = getHeaderInfo();

			// With MAX_LENGTH 3000 and a 7000-character string, size is 2, so the loop logs
			// [0,3000) and [3000,6000) and the line after it logs [6000,7000), each with logHead
			// in front.
			int length = str.length();
			int size = length / MAX_LENGTH;
			if (size > 0) {
				int s = 0;
				for (int i = 0; i < size; i++) {
					Log.i(TAG, logHead + str.substring(s, s + MAX_LENGTH));
					s += MAX_LENGTH;
				}
				if (s < length)
					Log.i(TAG, logHead + str.substring(s, str.length()));
			} else {
				Log.i(TAG, logHead + str);
			}

			// The listener receives the whole string once, unsplit, with the same header.
			if (logListener != null)
				logListener.log(logHead + str);
		}
	}

	/**
	 * The Log Level:w
	 *
	 * @param str str
	 */
	public static void w(String str) {
		if (LOG_DEBUG) {
			if (TextUtils.isEmpty(str)) {
				return;
			}

			String logHead = getHeaderInfo();

			int length = str.length();
			int size = length / MAX_LENGTH;
			if (size > 0) {
				int s = 0;
				for (int i = 0; i < size; i++) {
					Log.w(TAG, logHead + str.substring(s, s + MAX_LENGTH));
					s += MAX_LENGTH;
				}
				if (s < length)
					Log.w(TAG, logHead + str.substring(s, str.length()));
			} else {
				Log.w(TAG, logHead + str);
			}

			if (logListener != null)
				logListener.log(logHead + str);
		}
	}

	/**
	 * The Log Level:d
	 *
	 * @param str str
	 */
	public static void d(String str) {
		if (LOG_DEBUG) {
			if (TextUtils.isEmpty(str)) {
				return;
			}

			String logHead = getHeaderInfo();

			int length = str.length();
			int size = length / MAX_LENGTH;
			if (size > 0) {
				int s = 0;
				for (int i = 0; i < size; i++) {
					Log.d(TAG, logHead + str.substring(s, s + MAX_LENGTH));
					s += MAX_LENGTH;
				}
				if (s < length)
					Log.d(TAG, logHead + str.substring(s, str.length()));
			} else {
				Log.d(TAG, logHead + str);
			}

			if (logListener != null)
				logListener.log(logHead + str);
		}
	}

	/**
	 * The Log Level:e
	 *
	 * @param str str
	 */
	public static void e(String str) {
		if (LOG_DEBUG) {
			if (TextUtils.isEmpty(str)) {
				return;
			}

			// Unlike i, w and d, error text is logged without the caller header, and errorListener
			// is called regardless of LOG_DEBUG.
			int length = str.length();
			int size = length / MAX_LENGTH;
			if (size > 0) {
				int s = 0;
				for (int i = 0; i < size; i++) {
					Log.e(TAG, str.substring(s, s + MAX_LENGTH));
					s += MAX_LENGTH;
				}
				if (s < length)
					Log.e(TAG, str.substring(s, str.length()));
			} else {
				Log.e(TAG, str);
			}
		}
		if (errorListener != null)
			errorListener.error(str);
	}

	/**
	 * Logs a titled record at info level: the title, then each line of msgs, then extra when it is
	 * not empty, e.g. log("ROOT INFO", [a, b], "") gives "ROOT INFO: a, b".
	 */
	public static void log(String title, List<?> msgs, String extra) {
		StringBuilder sb = new StringBuilder(title).append(":");
		for (int i = 0; i < msgs.size(); i++) {
			sb.append(i == 0 ? " " : ", ").append(msgs.get(i));
		}
		if (!TextUtils.isEmpty(extra))
			sb.append(" ").append(extra);
		i(sb.toString());
	}

	public static boolean isDebug() {
		return LOG_DEBUG;
	}

	/**
	 * 获取Log相关文件所在的信息以及所在的Thread信息
	 */
	private static String getHeaderInfo() {

		// The array holds frames for getStackTrace itself and for LogUtil's own methods ahead of
		// the caller's frame.
		StackTraceElement[] traces = Thread.currentThread().getStackTrace();
		if (traces == null) {
			return "";
		}

		// the caller is the first frame after the LogUtil frames
		boolean isLog = false;
		StackTraceElement targetElement = null;
		for (StackTraceElement trace : traces) {
			if (trace.getClassName().equals(LogUtil.class.getName())) {
				isLog = true;
			} else if (isLog) {
				targetElement = trace;
				break;
			}
		}
		if (targetElement == null) {
			return "";
		}

		String className = targetElement.getClassName();
		String methodName = targetElement.getMethodName();
		int lineNumber = targetElement.getLineNumber();
		// A frame with an unknown or native location reports a negative line number, which is
		// shown as 0.
		if (lineNumber < 0) {
			lineNumber = 0;
		}
		String threadInfo = "Thread: " + Thread.currentThread().getName();
		// Compares the calling thread's Looper with the main one, so a thread without a Looper
		// counts as a worker thread.
		threadInfo += (Looper.myLooper() == Looper.getMainLooper()) ? "(UI线程), " : "(Work线程), ";
		// The result is the thread label followed by [(className:line)#method] and a newline, so
		// the message starts on its own line.
		return threadInfo + "[(" + className + ":" + lineNumber + ")#" + methodName + "]\n";
	}

	private static String getFullHeaderInfo() {

		StackTraceElement[] traces = Thread.currentThread().getStackTrace();
		if (traces == null) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		for (StackTraceElement trace : traces) {
			// Frames are joined with no separator and include getStackTrace and the LogUtil frames
			// themselves.
			sb.append(trace.toString());
		}

		return sb.toString();
	}

	public static void setErrorListener(ErrorListener erListener) {
		errorListener = erListener;
	}

	public static void setLogListener(LogListener logListener) {
		LogUtil.logListener = logListener;
	}

	/**
	 * 读取异常信息
	 *
	 * @param e 原始异常对象
	 * @return 异常对象信息字符串
	 */
	public static String readThrowable(Throwable e) {
		StringWriter sw = new StringWriter();
		PrintWriter pw;
		try {
			pw = new PrintWriter(sw);
			// Writes e's full trace, then the loop appends each cause's trace in turn, following
			// getCause down the chain.
			e.printStackTrace(pw);
			Throwable cause = e.getCause();
			while (null != cause) {
				cause.printStackTrace(pw);
				cause = cause.getCause();
			}
			pw.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return sw.toString();
	}

	/**
	 * Receives strings from e and Throwables from every level's Throwable variant.
	 */
	interface ErrorListener {
		void error(String msg);

		void error(Throwable tr);
	}

	/**
	 * Only log(String) is called here, from i, w and d in debug mode.
	 */
	interface LogListener {
		void log(String msg);

		void log(Throwable tr);
	}
}

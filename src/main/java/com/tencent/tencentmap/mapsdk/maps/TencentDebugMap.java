/*
 * Defines a debug variant of the map interface and builders that gather logging settings as
 * key-value attributes and pass them into map options. LoggerOptions.Builder writes each setting
 * into the bundle of one Impl under a key from its Attribute enum. EngineLoggerOptions.Builder
 * adds floating-frame settings to that same bundle under its own Attribute keys. The logger
 * options must be built first and then handed to TencentDebugMap.Builder.setEngineLogger, which
 * gives their data to copyFrom on the map options before build returns them.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.models.IKVOptionsModel;
import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.tools.KVMap;

import java.lang.ref.WeakReference;

/**
 * @see TencentDebugMap.Builder#setEngineLogger(LoggerOptions)
 */
public interface TencentDebugMap extends TencentMap {

    void setEngineLogger(LoggerOptions loggerOptions);

    /**
     * OptionsModel-backed holder that both logger builders fill and return from build.
     */
    class Impl extends OptionsModel implements LoggerOptions {
    }

    class Companion {
        /**
         * Each call returns a fresh Builder with its own new TencentMapOptions.
         */
        public static Builder newMapOptions() {
            return new Builder();
        }
    }
    class Builder implements IBuilder<TencentMapOptions> {

        /**
         * The one options object this builder mutates; build returns this same instance, so
         * calling build twice yields the same object and later setter calls still change it.
         */
        public TencentMapOptions thisMapOptions = new TencentMapOptions();

        /**
         * 在创建地图时，为地图引擎加入一个日志控制器。
         * @param loggerOptions 日志选项
         */
        public Builder setEngineLogger(LoggerOptions loggerOptions) {
            // Passes the logger's whole attribute data to copyFrom on the map options' data, so
            // the logger must be configured before this call.
            thisMapOptions.data().copyFrom(loggerOptions.data());
            return this;
        }

        @Override
        public TencentMapOptions build() {
            return thisMapOptions;
        }
    }




    /**
     * 日志器选项。
     */
    interface LoggerOptions extends IKVOptionsModel {

        enum Attribute implements KVMap.KVAttributes {

            ENABLE, ENABLE_TO_FILE, ENABLE_TO_CONSOLE, LEVEL, TAGS, OUT_HANDLE_CLASS;

            @Override
            public final String keyName() {
                // Qualifies the constant with the nested enum's binary name, e.g. LEVEL gives
                // "com.tencent.tencentmap.mapsdk.maps.TencentDebugMap$LoggerOptions$Attribute#LEVEL".
                // This keeps these keys distinct from EngineLoggerOptions.Attribute keys in the
                // shared bundle.
                return Attribute.class.getName() + "#" + name();
            }
        }


        /**
         * 日志级别
         */
        enum Level {
            /**
             * Each level carries the matching android.util.Log priority; None uses 0, which no Log
             * priority constant equals.
             */
            Verbose(Log.VERBOSE),
            Debug(Log.DEBUG),
            Info(Log.INFO),
            Warn(Log.WARN),
            Error(Log.ERROR),
            Fatal(Log.ASSERT),
            None(0);

            private Level(int logLevel) {
                this.logLevel = logLevel;
            }

            public final int toAndroidLogLevel() {
                return logLevel;
            }

            /**
             * Linear search over all levels by stored priority, e.g. Log.WARN gives Warn, while 0
             * or any unmatched value such as 42 falls through to None.
             */
            static public Level fromAndroidLogLevel(int level) {

                Level[] arr = Level.values();
                for (int i = 0; i < arr.length; i++) {
                    if (arr[i].logLevel == level) {
                        return arr[i];
                    }
                }
                return None;
            }
            /**
             * Read by both toAndroidLogLevel and fromAndroidLogLevel.
             */
            public int logLevel;
        }


        /**
         * 日志器选项构造者。
         */
        class Builder implements IBuilder<LoggerOptions> {
            /**
             * Every setter writes into this one instance, and build returns it as is.
             */
            public Impl thisOptions = new Impl();

            /**
             * 是否启用日志
             */
            public Builder enable(boolean enable) {
                // Setters return this so calls can be chained before build.
                thisOptions.asBundle().set(Attribute.ENABLE, enable);
                return this;
            }

            /**
             * 是否将日志写入文件
             */
            public Builder toFile(boolean yes){
                thisOptions.asBundle().set(Attribute.ENABLE_TO_FILE, yes);
                return this;
            }


            /**
             * 是否将日志打印至控制台
             */
            public Builder toConsole(boolean yes){
                thisOptions.asBundle().set(Attribute.ENABLE_TO_CONSOLE, yes);
                return this;
            }

            /**
             * 日志级别
             * @see Level
             */
            public Builder level(Level level) {
                thisOptions.asBundle().set(Attribute.LEVEL, level);
                return this;
            }

            /**
             * 输出日志 Tags
             */
            public Builder tags(String[] tags) {
                thisOptions.asBundle().set(Attribute.TAGS, tags);
                return this;
            }

            /**
             * 监听日志内容.
             *
             * @param callback 收到的日志内容将被分发至该监听器. (注意：地图SDK将会使用一个{@link WeakReference}持有该监听器.)
             */
            public Builder outHandler(Logger.Options.LogCallback callback) {
                // Only a WeakReference to the callback is stored, so the caller must keep its own
                // strong reference or the callback may be collected and stop receiving log output.
                thisOptions.asBundle().setObj(Attribute.OUT_HANDLE_CLASS, new WeakReference<>(callback));
                return this;
            }


            @Override
            public LoggerOptions build() {
                return thisOptions;
            }
        }

        /**
         * Each call returns a new Builder backed by a new Impl.
         */
        class Companion {
            public static Builder newBuilder() {
                return new Builder();
            }
        }
    }

    /**
     * 日志器选项。
     */
    interface EngineLoggerOptions extends LoggerOptions {
        enum Attribute implements KVMap.KVAttributes {

            ENABLE_FRAME, FRAME_POS, FRAME_ALPHA, FRAME_FONT_SIZE, FRAME_FONT_COLOR;

            @Override
            public final String keyName() {
                return Attribute.class.getName() + "#" + name();
            }
        }
        /**
         * 日志器选项构造者。
         */
        class Builder extends LoggerOptions.Builder {

            /**
             * 是否启用日志
             */
            @Override
            public EngineLoggerOptions.Builder enable(boolean enable) {
                // Each override delegates to the parent setter but returns the subclass type, so a
                // chain such as level(Level.Debug).enableFrame(...) still compiles.
                super.enable(enable);
                return this;
            }

            /**
             * 是否将日志写入文件
             */
            public EngineLoggerOptions.Builder toFile(boolean yes){
                super.toFile(yes);
                return this;
            }


            /**
             * 是否将日志打印至控制台
             */
            public EngineLoggerOptions.Builder toConsole(boolean yes){
                super.toConsole(yes);
                return this;
            }

            /**
             * 日志级别
             * @see LoggerOptions.Level
             */
            public EngineLoggerOptions.Builder level(LoggerOptions.Level level) {
                super.level(level);
                return this;
            }

            /**
             * 输出日志 Tags
             */
            public EngineLoggerOptions.Builder tags(String[] tags) {
                super.tags(tags);
                return this;
            }

            /**
             * 监听日志内容.
             *
             * @param callback 收到的日志内容将被分发至该监听器. (注意：地图SDK将会使用一个{@link WeakReference}持有该监听器.)
             */
            public EngineLoggerOptions.Builder outHandler(Logger.Options.LogCallback callback) {
                super.outHandler(callback);
                return this;
            }

            /**
             * 启用日志悬浮框
             *
             * @param frameAlpha 控制日志悬浮框透明度.
             * @param framePos 日志悬浮框初始位置.
             * @param frameFontColor 控制日志悬浮框内字体颜色.
             * @param frameFontSize 控制日志悬浮框内字体大小.
             */
            public EngineLoggerOptions.Builder enableFrame(boolean enable, Point framePos, float frameAlpha, int frameFontColor, int frameFontSize) {
                // Writes all five frame attributes into the same Impl bundle as the base settings,
                // so they travel with it through setEngineLogger.
                thisOptions.asBundle().set(EngineLoggerOptions.Attribute.ENABLE_FRAME, enable);
                thisOptions.asBundle().set(EngineLoggerOptions.Attribute.FRAME_POS, framePos);
                thisOptions.asBundle().set(EngineLoggerOptions.Attribute.FRAME_ALPHA, frameAlpha);
                thisOptions.asBundle().set(EngineLoggerOptions.Attribute.FRAME_FONT_COLOR, frameFontColor);
                thisOptions.asBundle().set(EngineLoggerOptions.Attribute.FRAME_FONT_SIZE, frameFontSize);
                return this;
            }

            /**
             * Returns the inherited Impl, which holds both base and frame attributes.
             */
            @Override
            public LoggerOptions build() {
                return thisOptions;
            }
        }

        /**
         * Each call returns a fresh EngineLoggerOptions.Builder with its own Impl.
         */
        class Companion {
            public static Builder newBuilder() {
                return new Builder();
            }
        }
    }
}

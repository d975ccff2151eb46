/*
 * What the recording uploaders share: the pool their upload tasks run on, and the retry rule. A
 * recording is first uploaded under RetryStrategy.IMMEDIATE, and a failure is tried again at once
 * until IMMEDIATE's limit of tries is used. It then waits under LAUNCH: one try at each of the next
 * LAUNCH.limit scans of the recordings (a scan runs at each start of the home screen), then under
 * DAY: at most one try a day, on DAY.limit days, then FAILED: it stays on the device and is not
 * tried again. A success forgets the record. Records are kept in preferences, so they outlive the
 * process.
 */
package com.bralevex.library.recoder.uploader

import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.util.storage.SPUtil
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

abstract class BaseUploader {

    protected val mPool: ExecutorService = Executors.newFixedThreadPool(2) { r ->
        Thread(r, "record-upload").apply { isDaemon = true }
    }

    /** The strategy to upload file under now, or null when its record says to wait or to give up. */
    fun strategyFor(file: File): RetryStrategy? {
        val record = read(file) ?: return RetryStrategy.IMMEDIATE
        return when (record.strategy) {
            RetryStrategy.DAY -> if (record.day == today()) null else RetryStrategy.DAY
            RetryStrategy.FAILED -> null
            else -> record.strategy
        }
    }

    /**
     * Counts a failed upload of file under strategy; returns the strategy to try again under at
     * once, or null when the next try waits (or never comes).
     */
    @Synchronized
    fun onUploadFailed(file: File, strategy: RetryStrategy): RetryStrategy? {
        val record = read(file)
        val tries = (if (record?.strategy == strategy) record.tries else 0) + 1
        if (tries < strategy.limit) {
            write(file, Record(strategy, tries, today()))
            return if (strategy == RetryStrategy.IMMEDIATE) strategy else null
        }
        write(file, Record(next(strategy), 0, today()))
        return null
    }

    fun onUploadSucceeded(file: File) {
        SPUtil.remove(key(file))
    }

    private class Record(val strategy: RetryStrategy, val tries: Int, val day: Long)

    private fun next(strategy: RetryStrategy) = when (strategy) {
        RetryStrategy.IMMEDIATE -> RetryStrategy.LAUNCH
        RetryStrategy.LAUNCH -> RetryStrategy.DAY
        else -> RetryStrategy.FAILED
    }

    private fun read(file: File): Record? {
        val parts = SPUtil.getString(key(file), "").split(',')
        if (parts.size != 3) return null
        val strategy = RetryStrategy.values().firstOrNull { it.name == parts[0] } ?: return null
        return Record(strategy, parts[1].toIntOrNull() ?: 0, parts[2].toLongOrNull() ?: 0L)
    }

    private fun write(file: File, record: Record) {
        SPUtil.putString(key(file), "${record.strategy.name},${record.tries},${record.day}")
    }

    private fun key(file: File) = "record_upload_retry_" + file.absolutePath

    private fun today() = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() + java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()))
}

package com.bralevex.library

import android.util.Base64
import com.bralevex.library.baselibrary.http.RequestUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException

/**
 * Uploads local files one after the other and tells how each went; the addresses of the files
 * that arrived are kept by their path.
 */
class UploadViewModel : ApiViewModel() {

    /** How one file went: its local path, its address once uploaded, and upload_status_success or _fail. */
    class UploadResult(private val path: String, val url: String?, private val status: String) {
        fun path(): String = path

        fun status(): String = status
    }

    private val urls = mutableMapOf<String, String>()

    /** The address of the file uploaded from path, or null. */
    fun uploadedUrl(path: String?): String? = urls[path]

    fun uploadFiles(paths: List<String>, uploadType: String, onFinished: (List<UploadResult>) -> Unit) {
        calls.add(Observable.fromIterable(paths)
            .concatMap { path -> upload(path, uploadType) }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ results ->
                results.forEach { if (it.url != null) urls[it.path()] = it.url }
                onFinished(results)
            }, { onFinished(paths.map { UploadResult(it, null, STATUS_FAIL) }) }))
    }

    private fun upload(path: String, uploadType: String): Observable<UploadResult> {
        val file = File(path)
        val bytes = try {
            file.readBytes()
        } catch (e: IOException) {
            return Observable.just(UploadResult(path, null, STATUS_FAIL))
        }
        val body = RequestUtil.create(mapOf(
            "fileName" to file.name,
            "type" to uploadType,
            "content" to Base64.encodeToString(bytes, Base64.NO_WRAP)
        ))
        return api.uploadFile(body)
            .map { if (it.isSuccess() && it.data != null) UploadResult(path, it.data, STATUS_SUCCESS) else UploadResult(path, null, STATUS_FAIL) }
            .onErrorReturn { UploadResult(path, null, STATUS_FAIL) }
    }

    companion object {
        const val STATUS_SUCCESS = "upload_status_success"
        const val STATUS_FAIL = "upload_status_fail"
    }
}

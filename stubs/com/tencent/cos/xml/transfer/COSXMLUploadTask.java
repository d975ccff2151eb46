/*
 * Stand-in for the Tencent COS SDK: one file upload, run on its own thread. Listeners may be set
 * after the task started; an outcome that came before its listener is handed over when the
 * listener is set. A paused task holds its outcome until it is resumed; a cancelled one drops it.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class COSXMLUploadTask {

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;

    private TransferState state = TransferState.WAITING;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;
    private Runnable pendingOutcome;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    void start() {
        new Thread(this::run, "cos-upload").start();
    }

    private void run() {
        setState(TransferState.IN_PROGRESS);
        long total = new File(srcPath).length();
        progress(0, total);
        try {
            CosXmlResult result = service.putObject(request.getBucket(), request.getCosPath(), srcPath);
            progress(total, total);
            finish(TransferState.COMPLETED, () -> resultListener.onSuccess(request, result));
        } catch (CosXmlClientException e) {
            finish(TransferState.FAILED, () -> resultListener.onFail(request, e, null));
        } catch (CosXmlServiceException e) {
            finish(TransferState.FAILED, () -> resultListener.onFail(request, null, e));
        }
    }

    private void finish(TransferState end, Runnable outcome) {
        synchronized (this) {
            if (state == TransferState.CANCELED) return;
            if (state == TransferState.PAUSED || resultListener == null) {
                pendingOutcome = () -> {
                    setState(end);
                    outcome.run();
                };
                return;
            }
        }
        setState(end);
        outcome.run();
    }

    private void progress(long complete, long total) {
        CosXmlProgressListener l;
        synchronized (this) {
            l = progressListener;
        }
        if (l != null) l.onProgress(complete, total);
    }

    private void setState(TransferState newState) {
        TransferStateListener l;
        synchronized (this) {
            if (state == TransferState.CANCELED) return;
            state = newState;
            l = stateListener;
        }
        if (l != null) l.onStateChanged(newState);
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        Runnable outcome;
        synchronized (this) {
            resultListener = listener;
            outcome = state == TransferState.PAUSED ? null : pendingOutcome;
            if (outcome != null) pendingOutcome = null;
        }
        if (outcome != null) outcome.run();
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public synchronized TransferState getTaskState() {
        return state;
    }

    public void pause() {
        setStateIf(TransferState.IN_PROGRESS, TransferState.PAUSED);
    }

    public void resume() {
        Runnable outcome = null;
        synchronized (this) {
            if (state != TransferState.PAUSED) return;
            state = TransferState.IN_PROGRESS;
            if (resultListener != null) {
                outcome = pendingOutcome;
                pendingOutcome = null;
            }
        }
        if (outcome != null) outcome.run();
    }

    public void cancel() {
        synchronized (this) {
            pendingOutcome = null;
        }
        setState(TransferState.CANCELED);
    }

    private void setStateIf(TransferState expected, TransferState newState) {
        synchronized (this) {
            if (state != expected) return;
        }
        setState(newState);
    }
}

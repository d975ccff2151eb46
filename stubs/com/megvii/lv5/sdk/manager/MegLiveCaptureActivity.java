/*
 * Stand-in for the face-liveness SDK's detection screen: asks the platform's camera for one
 * picture, saves it, posts it as JPEG (base64) with the biz token to the liveness service and
 * closes, reporting to MegLiveManager. Backing out of the camera cancels the detection.
 */
package com.megvii.lv5.sdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MegLiveCaptureActivity extends Activity {

    private static final int REQUEST_CAPTURE = 4101;

    private volatile boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra("android.intent.extras.CAMERA_FACING", 1);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (RuntimeException e) {
            end(MegLiveManager.NO_CAMERA, "NO_CAMERA", null, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) return;
        Bitmap picture = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (picture == null) {
            end(MegLiveManager.USER_CANCEL, "USER_CANCEL", null, null);
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        final byte[] bytes = jpeg.toByteArray();
        final String token = MegLiveManager.getInstance().getBizToken();
        final String host = MegLiveManager.getInstance().getHost();
        new Thread(() -> upload(token, host, bytes), "meglive-upload").start();
    }

    private void upload(String token, String host, byte[] bytes) {
        File file = new File(getCacheDir(), "meglive_" + token + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (Exception e) {
            file = null;
        }
        String path = file == null ? null : file.getAbsolutePath();
        try {
            JSONObject body = new JSONObject()
                    .put("bizToken", token)
                    .put("image", Base64.encodeToString(bytes, Base64.NO_WRAP));
            HttpURLConnection http = (HttpURLConnection) new URL(host + "face/liveness").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setConnectTimeout(10_000);
            http.setReadTimeout(10_000);
            http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            String answer;
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject json = new JSONObject(answer);
            if (json.optInt("code") == 200) {
                end(MegLiveManager.SUCCESS, "SUCCESS", json.optString("data"), path);
            } else {
                end(MegLiveManager.UPLOAD_FAILED, json.optString("msg"), null, path);
            }
        } catch (Exception e) {
            end(MegLiveManager.UPLOAD_FAILED, String.valueOf(e.getMessage()), null, path);
        }
    }

    private void end(int code, String message, String data, String imagePath) {
        if (done) return;
        done = true;
        MegLiveManager.getInstance().finish(code, message, data, imagePath);
        runOnUiThread(this::finish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen any other way ends the detection as cancelled.
        if (!done && isFinishing()) end(MegLiveManager.USER_CANCEL, "USER_CANCEL", null, null);
    }
}

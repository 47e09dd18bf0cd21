/*
 * Posts one voice file as a multipart/form-data body with a random boundary, with the device id
 * and mobile number in the query string. run() is the thread entry point. It calls upload with the
 * constructor's fields and posts VoiceUploadFailedTask to the UI thread on any result other than
 * SUCCESS or on an exception.
 */
package com.sydevo.android;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

/**
 * Uploads one voice file as multipart/form-data. run() tells the user when it did not go through.
 */
class VoiceUploadTask implements Runnable
{
    final AudioActivity activity;
    /**
     * Result strings from upload; run compares the result with SUCCESS using equals.
     */
    public static final String SUCCESS = "1";
    public static final String FAILURE = "0";
    private static final String TAG = "uploadFile";
    /**
     * Used as both the connect and the read timeout, in milliseconds.
     */
    private static final int TIMEOUT_MS = 100000000;
    private static final String CHARSET = "utf-8";
    private boolean running;
    /**
     * Lock used by setRunning; as a string literal, it is the same interned instance in every
     * task.
     */
    private Object lock;
    File file;
    String url;
    String deviceId;
    String mobile;

    public VoiceUploadTask(AudioActivity activity, File file, String url, String deviceId, String mobile)
    {
        this.activity = activity;
        this.running = true;
        this.lock = "token";

        this.file = file;
        this.url = url;
        this.deviceId = deviceId;
        this.mobile = mobile;
    }

    public String upload(File file, String url, String deviceId, String mobile)
    {
        // A new UUID per request marks the parts; the same value must appear in the Content-Type
        // header and in the closing line.
        String boundary = UUID.randomUUID().toString();
        String twoHyphens = "--";
        String lineEnd = "\r\n";

        try
        {
            // Both values are URL-encoded as UTF-8, so "+1 5" becomes "%2B1+5". A null deviceId or
            // mobile throws NullPointerException, which upload does not catch; run's catch handles
            // it.
            String serverUrl = url + "?deviceId=" + URLEncoder.encode(deviceId, CHARSET) + "&mobile=" + URLEncoder.encode(mobile, CHARSET);

            URL uploadUrl = new URL(serverUrl);
            HttpURLConnection conn = (HttpURLConnection)uploadUrl.openConnection();

            conn.setReadTimeout(TIMEOUT_MS);
            conn.setConnectTimeout(TIMEOUT_MS);

            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("connection", "keep-alive");
            // This boundary must equal the one written in the body, or the parts cannot be split.
            conn.setRequestProperty("Content-Type", "multipart/form-data" + ";boundary=" + boundary);

            // With a null file, no body is written and upload returns FAILURE.
            if (file != null) {
                OutputStream os = conn.getOutputStream();
                DataOutputStream dos = new DataOutputStream(os);
                StringBuffer sb = new StringBuffer();
                // The part header is the boundary line, the form field "voice" with file name
                // tmp.amr, the part content type, and then a blank line before the raw bytes.
                sb.append(twoHyphens).append(boundary).append(lineEnd);
                sb.append("Content-Disposition: form-data; name=\"voice\"; fileName=\"tmp.amr" + "\"" + lineEnd);
                sb.append("Content-Type: text/amr; charset=utf-8" + lineEnd);
                sb.append(lineEnd);
                dos.write(sb.toString().getBytes());

                InputStream is = new FileInputStream(file);
                byte[] buffer = new byte[1024];

                int len = 0;
                try {
                    // The file is copied in 1024-byte chunks until read returns -1; the finally
                    // closes the file even if a write throws.
                    while ((len = is.read(buffer)) != -1) {
                        dos.write(buffer, 0, len);
                    }
                } finally {
                    is.close();
                }
                dos.write(lineEnd.getBytes());
                // The closing delimiter is "--", the boundary, "--" and CRLF; the CRLF written
                // just before it ends the file data.
                byte[] ending = ("--" + boundary + twoHyphens + lineEnd).getBytes();
                dos.write(ending);
                dos.flush();
                // This sends the request if it has not been sent yet and waits for the status
                // code.
                int res = conn.getResponseCode();
                // Logged at error level for every status, 200 included.
                Log.e(TAG, "response code:" + res);
                // Only HTTP 200 returns SUCCESS. Any other code, MalformedURLException or IOException
                // gives FAILURE.
                if (res == HttpURLConnection.HTTP_OK) {
                    return SUCCESS;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return FAILURE;
    }

    public void setRunning(boolean running)
    {
        // running is written while holding lock.
        synchronized (this.lock) {
            this.running = running;
        }
    }

    @Override
    public void run()
    {
        try
        {
            // On SUCCESS, run returns with no message; any other string or exception falls through
            // to the failure notice.
            if (upload(this.file, this.url, this.deviceId, this.mobile).equals(SUCCESS))
                return;
        }
        catch (Exception e)
        {
        }
        // The voice was not sent: the user is told on the main thread.
        this.activity.runOnUiThread(new VoiceUploadFailedTask(this.activity));
    }
}

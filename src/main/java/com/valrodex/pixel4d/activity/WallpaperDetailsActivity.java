/*
 * Takes the item from ParallaxFragment's static field, loads its thumbnail with Glide and derives
 * its folder path. An existing folder makes the page ready at once; otherwise DownloadZip fetches
 * the zip and unpacks it. Its onPostExecute calls showReady on success. The preview button hands
 * the folder to PreviewRenderer as the "file_path" extra. Because the folder appears only through
 * the final rename, its existence means a complete earlier unpack.
 */
package com.valrodex.pixel4d.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.valrodex.pixel4d.R;
import com.valrodex.pixel4d.model.wallpaper.ParallaxList;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Details of ParallaxFragment.wallpaperItem: its thumbnail, and its layers, downloaded once as a
 * zip from IMAGE_BASE_URL and unpacked into cacheDir/<name>, the folder PreviewRenderer renders.
 */
public class WallpaperDetailsActivity extends AppCompatActivity {

    ImageView thumbnail;
    ProgressBar progressBar;
    TextView loadingText;
    Button preview;
    /**
     * Also the prefix of the ".zip" and ".part" siblings that the download uses.
     */
    String folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_wallpaper_details);

        thumbnail = findViewById(R.id.imageView);
        progressBar = findViewById(R.id.progressBar);
        loadingText = findViewById(R.id.loadingText);
        preview = findViewById(R.id.pre_view_icon);

        // The item comes from the static field set by ParallaxFragment, not from the intent.
        ParallaxList item = ParallaxFragment.wallpaperItem;
        Glide.with(this).load(ParallaxFragment.IMAGE_BASE_URL + item.getThumbnail()).into(thumbnail);

        // The same path ParallaxFragment checks to mark an item as stored.
        folder = getCacheDir() + "/" + item.getName();

        // The listener is always set; only showReady enables the button.
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent previewPage = new Intent(WallpaperDetailsActivity.this, PreviewRenderer.class);
                previewPage.putExtra("file_path", folder);
                startActivity(previewPage);
            }
        });

        if (new File(folder).exists()) {
            showReady();
        } else {
            new DownloadZip().execute(ParallaxFragment.IMAGE_BASE_URL + item.getZip());
        }
    }

    /**
     * Runs on the UI thread, either from onCreate or from onPostExecute.
     */
    void showReady() {
        progressBar.setVisibility(View.GONE);
        loadingText.setText("Ready");
        preview.setEnabled(true);
    }

    /**
     * Downloads the zip with progress, then unpacks its files into a temporary folder that is
     * renamed to the wallpaper's folder only when all went well. Returns false on any failure.
     */
    private class DownloadZip extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... urls) {
            // Both files sit next to the final folder in the cache dir; the zip is removed in the
            // finally block in every case.
            File zipFile = new File(folder + ".zip");
            File unpacked = new File(folder + ".part");
            try {
                URL url = new URL(urls[0]);
                URLConnection connection = url.openConnection();
                // -1 when the server sends no length; then no progress is published.
                int fileLength = connection.getContentLength();
                byte[] data = new byte[8192];
                long total = 0;
                int count;
                try (InputStream input = new BufferedInputStream(connection.getInputStream());
                     OutputStream output = new FileOutputStream(zipFile)) {
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        if (fileLength > 0) {
                            // Long arithmetic keeps total * 100 from overflowing: 3,000,000 of
                            // 6,000,000 bytes gives 50.
                            publishProgress((int) (total * 100 / fileLength));
                        }
                        output.write(data, 0, count);
                    }
                }
                // The mkdirs result is not checked; a ".part" folder left by an earlier failed run
                // is reused, and same-named files are overwritten.
                unpacked.mkdirs();
                try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
                    ZipEntry entry;
                    while ((entry = zip.getNextEntry()) != null) {
                        // Directory entries are skipped, but the files inside them are still
                        // unpacked flat.
                        if (entry.isDirectory()) {
                            continue;
                        }
                        // Only the file name is kept: the layer files sit directly in the folder.
                        try (OutputStream output = new FileOutputStream(new File(unpacked, new File(entry.getName()).getName()))) {
                            // zip.read returns -1 at the end of the current entry, not the end of
                            // the archive.
                            while ((count = zip.read(data)) != -1) {
                                output.write(data, 0, count);
                            }
                        }
                    }
                }
                // A failed rename returns false, which onPostExecute treats as a failed download.
                return unpacked.renameTo(new File(folder));
            } catch (Exception e) {
                // Network, I/O and zip errors all end as false.
                Log.e("Error: ", "" + e.getMessage());
                return false;
            } finally {
                zipFile.delete();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the UI thread, so the views can be updated here.
            progressBar.setProgress(progress[0]);
            loadingText.setText("Loading " + progress[0] + "%");
        }

        @Override
        protected void onPostExecute(Boolean stored) {
            // Never null, because doInBackground only returns true or false.
            if (stored) {
                showReady();
            } else {
                // On failure the progress views stay as they were, and the preview button is not
                // enabled by this code.
                Toast.makeText(WallpaperDetailsActivity.this, "Download failed. Please Try Again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

package com.callafen.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import com.getcapacitor.Bridge;
import java.util.Map;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
  @Test
  public void launchServesTheBundledPageEachTime() {
    // Registers a WebView provider package on the shadow so that lookups of the current WebView
    // package during activity setup find one.
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    webView.versionName = "120";
    ShadowWebView.setCurrentWebViewPackage(webView);
    // A second launch checks that a fresh activity in the same process still serves the bundled
    // page.
    for (int launch = 0; launch < 2; launch++) {
      Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
      assertEquals("https://localhost", shadowOf(bridge.getWebView()).getLastLoadedUrl());
      // A main-frame GET for "/" with no headers and no redirect.
      WebResourceResponse page = bridge.getLocalServer().shouldInterceptRequest(new WebResourceRequest() {
        public Uri getUrl() { return Uri.parse("https://localhost/"); }
        public boolean isForMainFrame() { return true; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return false; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return Map.of(); }
      });
      assertEquals(200, page.getStatusCode());
      // The "\\A" delimiter matches only at input start, so next() returns the whole body as one
      // token.
      assertTrue(new Scanner(page.getData()).useDelimiter("\\A").next().contains("<h1>Callafen Reader</h1>"));
    }
  }
}

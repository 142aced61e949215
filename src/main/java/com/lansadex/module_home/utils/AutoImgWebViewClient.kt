package com.lansadex.module_home.utils

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Fits the article's images to the screen width once the page has loaded.
 */
class AutoImgWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // Runs once per load: images present then are capped at the view's width with height kept
        // in proportion; images added later keep their size.
        view.evaluateJavascript(
            "(function(){var imgs=document.getElementsByTagName('img');" +
                "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()",
            null
        )
    }
}

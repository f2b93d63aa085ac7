/*
 * Shows a PDF bundled in the app's assets under a title bar. launchActivity stores a title and an
 * asset path in the Intent under the keys "title" and "path". onCreate inflates the layout and
 * lifts the back icon clear of the status bar. initData then reads those extras and loads the
 * document with vertical swiping and double-tap enabled.
 */
package com.evravia.ai.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.utils.base.BaseActivity
import com.evravia.ai.databinding.ActivityPdfBinding

class PdfActivity : BaseActivity() {
    private lateinit var binding: ActivityPdfBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val iconBack: View = binding.iconBack
        marginTopStatusBarHeight(iconBack)
        // Runs only after binding is assigned, because initData writes into its views.
        initData()
        initClickListener()
    }

    private fun initData() {
        val intent: Intent? = getIntent()
        if (intent != null) {
            val title = intent.getStringExtra("title")
            binding.title.text = title
            val path = intent.getStringExtra("path")
            // A missing path leaves the viewer empty while the title is still shown, and the path
            // is resolved inside the assets folder, for example "docs/terms.pdf".
            if (path != null) {
                binding.pdfView
                    .fromAsset(path)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .enableDoubletap(true)
                    .load()
            }
        }
    }

    private fun initClickListener() {
        // finishAfterTransition lets any shared-element return transition play before the activity
        // closes.
        binding.iconBack.setOnClickListener { finishAfterTransition() }
    }

    companion object {
        /**
         * Either argument may be null, and the extra keys must match the ones initData reads.
         */
        fun launchActivity(
            context: Context,
            title: String?,
            path: String?
        ) {
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }
}

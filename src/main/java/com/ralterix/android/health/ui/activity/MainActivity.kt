/*
 * Builds the top-level page list from the "pages" Koin property and adds one tab per entry, in
 * list order. To show a page, it hides every fragment and then adds or shows the one for the
 * chosen index. A page is created only the first time its tab is shown and is kept after that
 * under the tag "page" plus its index. Until the user agrees to the privacy dialog, the dialog
 * appears on every launch; agreeing stores a flag in PrefsHolder, and refusing closes the
 * activity.
 */
package com.ralterix.android.health.ui.activity

import android.view.View
import app.agreement.PrivacyDialog
import app.storage.PrefsHolder
import androidx.fragment.app.Fragment
import com.ralterix.android.health.ui.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.BaseActivity
import com.ralterix.android.health.ui.activity.test.TestTabFragment
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.health.ui.fragment.DataExportFragment
import com.ralterix.android.health.ui.fragment.FoodHomeFragment
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.health.ui.fragment.HealthAideFragment
import com.ralterix.android.health.ui.fragment.HealthFragment
import com.ralterix.android.health.ui.fragment.HealthyBoardFragment
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.health.ui.fragment.Knowledge2Fragment
import com.ralterix.android.health.ui.fragment.Knowledge3Fragment
import com.ralterix.android.health.ui.fragment.KnowledgeFragment
import com.ralterix.android.health.ui.fragment.MemoFragment
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewHealthyFragment
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import org.koin.android.ext.android.getKoin
import privacy.PrivacyResultCallback

/**
 * The launcher: the top-level pages in a tab bar; the selected page is shown, the others hidden.
 * The "pages" setting picks the variant set of the pages (plain, free, ks).
 */
class MainActivity : BaseActivity() {

    /**
     * Each entry pairs a tab title with a constructor reference. listOfNotNull drops the entries
     * that do not belong to the variant, so tab positions depend on it. For "plain" the tabs are
     * tools, record, overview, monitor, history, knowledge (Knowledge2Fragment), test, sport and
     * mine, nine in all. "free" has eight and "ks" has nine.
     */
    private val pages: List<Pair<Int, () -> Fragment>> by lazy {
        // A missing property reads as "plain", and any value other than "free" or "ks" also gives
        // the plain set.
        val variant = getKoin().getProperty("pages", "plain")
        listOfNotNull(
            R.string.tab_tools to ::NewHealthyFragment,
            when (variant) {
                "free" -> R.string.tab_health to ::HealthFragment
                "ks" -> R.string.tab_aide to ::HealthAideFragment
                else -> null
            },
            (R.string.tab_blood_pressure to ::FreeBloodPressureFragment).takeIf { variant == "free" },
            (R.string.tab_blood_sugar to ::FreeBloodSugarFragment).takeIf { variant == "free" },
            (R.string.tab_blood_pressure to ::KSBloodPressureFragment).takeIf { variant == "ks" },
            (R.string.tab_blood_sugar to ::KSBloodSugarFragment).takeIf { variant == "ks" },
            (R.string.tab_record to ::BloodPressureSugarFragment).takeIf { variant == "plain" },
            (R.string.tab_overview to ::NewRecordFragment).takeIf { variant == "plain" },
            (R.string.tab_monitor to ::HealthyBoardFragment).takeIf { variant == "plain" },
            (R.string.tab_history to ::DataExportFragment).takeIf { variant == "plain" },
            R.string.tab_knowledge to when (variant) {
                "free" -> ::KnowledgeFragment
                "ks" -> ::Knowledge3Fragment
                else -> ::Knowledge2Fragment
            },
            (R.string.tab_food to ::FoodHomeFragment).takeIf { variant == "ks" },
            R.string.tab_test to ::TestTabFragment,
            R.string.tab_sport to ::MemoFragment,
            R.string.tab_mine to ::MineFragment,
        )
    }

    override fun createContentView(): View = layoutInflater.inflate(R.layout.activity_main, null, false)

    override fun isTitleBarEnabled() = false

    override fun initViews() {
        val tabs = findViewById<TabLayout>(R.id.main_tabs)
        // The tabs are added before the listener is registered, so TabLayout's automatic selection
        // of the first added tab does not reach showPage; the explicit showPage(0) below covers
        // it.
        pages.forEach { (title, _) -> tabs.addTab(tabs.newTab().setText(title)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showPage(0)
        // Until the flag is stored as true, the dialog opens on every launch.
        if (!PrefsHolder.get(false, PRIVACY_AGREED)) {
            // Only agreeing stores the flag; refusing finishes the activity, so the dialog comes
            // back next time.
            val consent = PrivacyResultCallback { agreed -> if (agreed) PrefsHolder.put(true, PRIVACY_AGREED) else finish() }
            PrivacyDialog(this, false, consent, consent).dialog.show()
        }
    }

    /** Selects the tab with this title. */
    fun showTab(title: Int) {
        val tabs = findViewById<TabLayout>(R.id.main_tabs)
        // A title not in the list gives index -1, for which getTabAt returns null, so nothing is
        // selected.
        tabs.getTabAt(pages.indexOfFirst { it.first == title })?.select()
    }

    private fun showPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment the manager holds, whatever its tag, before showing the chosen one.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val tag = "page$index"
        val page = supportFragmentManager.findFragmentByTag(tag)
        // The page is looked up by tag, so one made earlier is shown again rather than created a
        // second time.
        if (page == null) transaction.add(R.id.main_container, pages[index].second(), tag) else transaction.show(page)
        // commitNow applies the transaction at once, so the lookup by tag just after it finds the
        // page even when it was only just added.
        transaction.commitNow()
        (supportFragmentManager.findFragmentByTag(tag) as? BaseFragment)?.onPageShown()
    }

    private companion object {
        const val PRIVACY_AGREED = "privacyAgreed"
    }
}

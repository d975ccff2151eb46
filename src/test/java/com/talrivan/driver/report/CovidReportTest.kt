package com.talrivan.driver.report

import android.widget.TextView
import com.bralevex.library.covid.CovidReportDetail
import com.bralevex.library.covid.CovidReportEdit
import com.bralevex.library.covid.CovidReportFinishActivity
import com.bralevex.library.covid.CommitmentActivity
import com.bralevex.library.covid.R
import com.bralevex.library.covid.view.CovidReportCameraItemView
import com.bralevex.library.covid.view.CovidReportCheckItemView
import com.bralevex.library.covid.view.CovidReportEditItemView
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CovidReportTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    /** Logs in, agrees to the commitment and waits for the daily report's form. */
    private fun openDailyReport() {
        driver.loginAs(backend, PHONE).open("/covid/commitment")
        assertTrue(driver.runUntil { driver.current is CommitmentActivity && driver.texts().contains("王师傅") })
        assertTrue(driver.texts().contains("浙A12345"))
        driver.current.findViewById<TextView>(R.id.btn_agree_and_authorize).performClick()
        assertTrue(driver.runUntil { driver.current is CovidReportEdit && driver.texts().contains("体温") })
    }

    /** Fills the daily report as a driver does; the photos stand for what the camera took. */
    private fun fill(temperature: String, codeColour: Int) {
        val screen = driver.current
        screen.findViewById<CovidReportEditItemView>(R.id.covidReportEditTemperature).text = temperature
        for (id in listOf(R.id.covidReportEditPhoto, R.id.covidReportEditHealthCode, R.id.covidReportEditCode))
            screen.findViewById<CovidReportCameraItemView>(id).setData(listOf("/photos/$id.jpg"))
        screen.findViewById<android.view.View>(R.id.covidReportEditHealthCodeStatus).performClick()
        chooseInDialog(codeColour)
        screen.findViewById<android.view.View>(R.id.covidReportEditAddress).performClick()
        repeat(4) {
            driver.run(100)
            chooseInDialog(0)
        }
        screen.findViewById<CovidReportCheckItemView>(R.id.covidReportEditCheck).binding.covidReportCheckItemNo.performClick()
        driver.run(100)
    }

    private fun commit() {
        driver.current.findViewById<TextView>(R.id.covidReportEditCommit).performClick()
    }

    @Test
    fun commitmentThenDailyReportPassesAndShowsItsDetail() {
        openDailyReport()
        fill("36.5", 0)
        commit()
        assertTrue(driver.runUntil { driver.current is CovidReportFinishActivity && driver.texts().contains("上报成功") })
        driver.current.findViewById<TextView>(R.id.goToDetail).performClick()
        assertTrue(driver.runUntil { driver.current is CovidReportDetail && driver.texts().contains("36.5") })
        assertTrue(driver.texts().containsAll(listOf("绿码", "浙江省杭州市上城区东站街道", "否")))
    }

    @Test
    fun missingRequiredItemsAreRefusedOnTheForm() {
        openDailyReport()
        commit()
        driver.run(300)
        assertEquals("请填写体温", ShadowToast.getTextOfLatestToast())
        driver.current.findViewById<CovidReportEditItemView>(R.id.covidReportEditTemperature).text = "36.6"
        driver.aSecondLater()
        commit()
        driver.run(600)
        assertEquals("请上传本人佩戴口罩照片", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.current is CovidReportEdit)
        assertTrue(backend.server.log.none { it.contains("[health]") && it.contains("reported") })
    }

    @Test
    fun feverAndYellowCodeAreRejectedAndTheReportCanBeSentAgain() {
        openDailyReport()
        fill("37.8", 1)
        commit()
        assertTrue(driver.runUntil { driver.current is CovidReportFinishActivity && driver.texts().contains("审核未通过") })
        assertTrue(driver.texts().contains("体温异常(≥37.3℃)；健康码非绿码"))
        driver.current.findViewById<TextView>(R.id.complain).performClick()
        // 重新上报带入上一次的内容
        assertTrue(driver.runUntil {
            driver.current is CovidReportEdit &&
                driver.current.findViewById<CovidReportEditItemView>(R.id.covidReportEditTemperature).text == "37.8"
        })
    }

    @Test
    fun reportWithoutTheCommitmentIsRefused() {
        driver.loginAs(backend, PHONE).open("/covid/edit")
        assertTrue(driver.runUntil { driver.current is CovidReportEdit && driver.texts().contains("体温") })
        fill("36.5", 0)
        commit()
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "请先签署防疫承诺书" })
        assertTrue(driver.current is CovidReportEdit)
    }

    companion object {
        const val PHONE = "13800000001"
    }
}

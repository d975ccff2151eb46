/*
 * Holds the driver-side TTS prompt texts, each field mapped to a same-named key through ParamName,
 * with built-in Chinese defaults used when a value is not supplied. It is Parcelable by hand:
 * writeToParcel writes the thirteen strings in declaration order, and CREATOR reads them back in
 * that same order into the constructor, so both lists must change together.
 */
package com.torsavio.module.basecommon.response.driver

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

// 司机端 TTS
data class TTsConfigResponse(
    @Json(name = "driverOut")
    var driverOut: String? = null,
    @Json(name = "waitingPax")
    var waitingPax: String = "您已到达乘客上车地点，请耐心等待乘客上车。",
    @Json(name = "paxOnboardRealtime")
    var paxOnboardRealtime: String = "已接到乘客，请输入乘客手机尾号后四位。请提示乘客系好安全带，驾驶过程请保持平稳。",
    @Json(name = "paxOnboardOnePrice")
    var paxOnboardOnePrice: String? = "已接到乘客，请输入乘客手机尾号后四位。\n此次行程为一口价订单，行程将按照导航路线行驶，更换路线请与乘客沟通。\n驾驶过程请保持平稳，并提示前排乘客系好安全带。",
    @Json(name = "poeDriverOut")
    var poeDriverOut: String? = null,
    @Json(name = "poeWaitingPax")
    var poeWaitingPax: String = "您已到达乘客上车地点，请耐心等待乘客上车，乘客上车后请主动要求乘客出示健康码并佩戴口罩。",
    @Json(name = "poePaxOnboardRealtime")
    var poePaxOnboardRealtime: String = "已接到乘客，请输入乘客手机尾号后四位。\n行驶过程请您全程规范佩戴口罩，请确认乘客佩戴口罩、体温正常，健康码状态正常。\n如果乘客不佩戴口罩或是没有按要求出示健康码等，您有权取消订单。",
    @Json(name = "poePaxOnboardOnePrice")
    var poePaxOnboardOnePrice: String = "已接到乘客，请输入乘客手机尾号后四位。\n此次行程为一口价订单，行程将按照导航路线行驶，更换路线请与乘客沟通。\n行驶过程请您全程规范佩戴口罩，请确认乘客佩戴口罩、体温正常，健康码状态正常。\n如果乘客不佩戴口罩或是没有按要求出示健康码等，您有权取消订单。",
    @Json(name = "meituanPaxOnboardOnePrice")
    var meituanPaxOnboardOnePrice: String = "已接到乘客，请输入乘客手机尾号后四位。此次行程为一口价订单，行程将按照导航路线行驶，更换路线请与乘客沟通。驾驶过程请保持平稳，并提示前排乘客系好安全带。",
    @Json(name = "poePaxGotoffRealtime")
    var poePaxGotoffRealtime: String = "已到达目的地，请提示乘客携带好随身物品后下车，行程结束后请及时消毒通风。",
    @Json(name = "poePaxGotoffOnePrice")
    var poePaxGotoffOnePrice: String = "已到达目的地，行程若产生附加费，请与乘客私下沟通后支付，请提示乘客携带好随身物品后下车，行程结束后请及时消毒通风。",
    @Json(name = "paxGotoffRealtime")
    var paxGotoffRealtime: String = "已到达目的地，请提示乘客携带好随身物品后下车。",
    @Json(name = "paxGotoffOnePrice")
    var paxGotoffOnePrice: String = "已到达目的地，行程若产生附加费，请与乘客私下沟通后支付，请提示乘客携带好随身物品后下车。"
) : Parcelable{
    // Named CREATOR as a companion so the Parcelable framework can find it as a static field on
    // the class.
    companion object CREATOR : Parcelable.Creator<TTsConfigResponse> {

        /**
         * Reads by position, so the constructor defaults are never used here. The !! reads match
         * fields declared non-null, which writeToParcel always writes as non-null strings, while
         * driverOut, paxOnboardOnePrice and poeDriverOut may come back null.
         */
        override fun createFromParcel(parcel: Parcel): TTsConfigResponse {
            return TTsConfigResponse(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TTsConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

    // The order here is the wire format: inserting or reordering a field would shift every later
    // read in createFromParcel. The flags argument is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverOut)
        parcel.writeString(waitingPax)
        parcel.writeString(paxOnboardRealtime)
        parcel.writeString(paxOnboardOnePrice)
        parcel.writeString(poeDriverOut)
        parcel.writeString(poeWaitingPax)
        parcel.writeString(poePaxOnboardRealtime)
        parcel.writeString(poePaxOnboardOnePrice)
        parcel.writeString(meituanPaxOnboardOnePrice)
        parcel.writeString(poePaxGotoffRealtime)
        parcel.writeString(poePaxGotoffOnePrice)
        parcel.writeString(paxGotoffRealtime)
        parcel.writeString(paxGotoffOnePrice)
    }

    // Zero because the object holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}

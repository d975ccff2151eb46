/*
 * Names the ID card and license pages for OCR, each with an integer code from 0 to 5.
 */
package com.bralevex.library.takephoto.camera.ocr.bean

enum class OcrType(var type: Int) {
    ID_CARD_FRONT(0),//身份证正面
    ID_CARD_BACK(1),//身份证背面
    DRIVER_LICENSE_FRONT(2),//驾驶证主页
    DRIVER_LICENSE_VICE(3),//驾驶证副页
    DRIVING_LICENSE_FRONT(4),//行驶证主页
    DRIVING_LICENSE_VICE(5)//行驶证副页
}

/*
 * A picker that holds the date (or time) the user chose; the time picker dialogs read it on
 * confirm (as selectedDate). Java, so that Kotlin callers may use the getter and the property form.
 */
package com.bralevex.library;

import java.util.Date;

public interface SelectedDateProvider {
    Date getSelectedDate();
}

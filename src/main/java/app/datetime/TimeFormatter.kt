/*
 * Converts timestamp strings and minute counts into display text. Patterns are chosen from the
 * integer "timeFormat" preference (1 means 12-hour) and from "languageSelected" (0 or 1 give
 * English, any other value Spanish). Most methods parse the input with one SimpleDateFormat, store
 * a pattern picked by a numeric code in the shared outputFormat field, and format with it. That
 * field therefore holds whatever the latest call chose. formatTimeDifference renders the minutes
 * between two stamps as a signed "h:mm" string, and getTimeCategory buckets such a string by its
 * numeric value.
 */
package app.datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Preferences are read through sharedPref on every call, so a changed setting takes effect on the
 * next call without rebuilding the instance.
 */
class TimeFormatter(private val sharedPref: PrefHelper) {
    /**
     * formatByStyle and formatByCode leave this untouched for codes they do not match and then
     * format with the previous call's pattern. If no call has set it yet, they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var outputFormat: SimpleDateFormat
    private var spanishLocale = Locale("es", "ES")

    /**
     * Rewrites a stamp into 24-hour form. With timeFormat 1 the input must end with a marker, so
     * "…T06:30:00 PM" becomes "…T18:30:00". Otherwise input and output share one pattern. Text
     * that does not match the input pattern throws ParseException.
     */
    fun normalizeDateTime(date: String): String {
        val inputFormat = if (sharedPref.getInt("timeFormat") == 1) {
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss a", Locale.ENGLISH)
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        }
        outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val date = inputFormat.parse(date)
        return outputFormat.format(date)
    }

    //1-EEE, MMM dd --> mié., mar. 19
    //2-AM/PM
    //3-hh:mm / HH:mm
    //4-Tue
    //5 mar 19
    //6 19 Mar
    //7 19
    //8 mar 19, 2023
    //9 03/19/2023
    //10 miercoles
    //11 06:30 AM / 06:30
    fun formatByStyle(code: Int, times: String): String {
        // The input is always the 24-hour stamp with no zone, read and written in the default time
        // zone, so only the output pattern depends on code.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

        when (code) {
            1 ->
                outputFormat = if (sharedPref.getInt("languageSelected") == 1 ||
                        sharedPref.getInt("languageSelected") == 0) {
                    SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("EEE, MMM dd", spanishLocale)
                }
            // Code 2 yields only the marker: "…T18:30:00" gives "PM" in English when timeFormat is
            // 1. In 24-hour mode the pattern is empty, so no marker is produced in either
            // language.
            2 ->
                outputFormat = if (sharedPref.getInt("languageSelected") == 1 ||
                    sharedPref.getInt("languageSelected") ==  0
                ) {
                    if (sharedPref.getInt("timeFormat") == 1) {
                        SimpleDateFormat("a", Locale.ENGLISH)
                    } else {
                        SimpleDateFormat("", Locale.ENGLISH)
                    }
                } else {
                    if (sharedPref.getInt("timeFormat") == 1) {
                        SimpleDateFormat("a", spanishLocale)
                    } else {
                        SimpleDateFormat("", Locale.ENGLISH)
                    }
                }
            3 ->
                outputFormat = if (sharedPref.getInt("timeFormat") == 1) {
                    SimpleDateFormat("hh:mm", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("HH:mm", Locale.ENGLISH)
                }
            4 ->
                outputFormat = if (sharedPref.getInt("languageSelected") == 1 ||
                        sharedPref.getInt("languageSelected") == 0) {
                    SimpleDateFormat("EEE", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("EEE", spanishLocale)
                }
            5 ->
                outputFormat = if (sharedPref.getInt("languageSelected") == 1 ||
                        sharedPref.getInt("languageSelected") == 0) {
                    SimpleDateFormat("MMM dd", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("MMM dd", spanishLocale)
                }
            6 ->
                outputFormat = if (sharedPref.getInt("languageSelected") == 1 ||
                        sharedPref.getInt("languageSelected") == 0) {
                    SimpleDateFormat("dd MMM", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("dd MMM", spanishLocale)
                }
            7 ->
                outputFormat = SimpleDateFormat("dd", Locale.ENGLISH)
            // The three-letter year pattern still prints the full year, with four digits for
            // current years.
            8 ->
                outputFormat = if (sharedPref.getInt("languageSelected") == 1 ||
                        sharedPref.getInt("languageSelected") == 0) {
                    SimpleDateFormat("MMM dd, yyy", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("MMM dd, yyy", spanishLocale)
                }
            9 ->
                outputFormat = SimpleDateFormat("MM/dd/yyy", Locale.ENGLISH)
            10 ->
                outputFormat = if (sharedPref.getInt("languageSelected") == 1 ||
                        sharedPref.getInt("languageSelected") == 0) {
                    SimpleDateFormat("EEEE", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("EEEE", spanishLocale)
                }
            // In 12-hour mode "…T18:30:00" gives "06:30 PM"; in 24-hour mode the language is
            // ignored and the result is "18:30".
            11 ->
                outputFormat = if (sharedPref.getInt("timeFormat") == 1) {
                    if (sharedPref.getInt("languageSelected") == 1 ||
                        sharedPref.getInt("languageSelected") == 0) {
                        SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                    } else {
                        SimpleDateFormat("hh:mm a", spanishLocale)
                    }
                } else {
                    SimpleDateFormat("HH:mm", Locale.ENGLISH)
                }
        }

        val date = inputFormat.parse(times)
        return outputFormat.format(date)
    }

    /**
     * Unlike formatByStyle, the input pattern follows timeFormat, so in 12-hour mode times must
     * end with a marker such as "…T06:30:00 PM". Only codes 2 and 3 choose a pattern.
     */
    fun formatByCode(code: Int, times: String): String {
        val inputFormat = if (sharedPref.getInt("timeFormat") == 1) {
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss a", Locale.ENGLISH)
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        }

        when (code) {
            2 -> {
                outputFormat =
                    if(sharedPref.getInt("languageSelected") == 1 || sharedPref.getInt("languageSelected") == 0){
                        if (sharedPref.getInt("timeFormat") == 1) {
                            SimpleDateFormat("a", Locale.ENGLISH)
                        } else {
                            SimpleDateFormat("", Locale.ENGLISH)
                        }
                    } else {
                        if (sharedPref.getInt("timeFormat") == 1) {
                            SimpleDateFormat("a", spanishLocale)
                        } else {
                            SimpleDateFormat("", Locale.ENGLISH)
                        }
                    }
            }
            3 ->
                outputFormat = if (sharedPref.getInt("timeFormat") == 1) {
                    SimpleDateFormat("hh:mm", Locale.ENGLISH)
                } else {
                    SimpleDateFormat("HH:mm", Locale.ENGLISH)
                }
        }
        val date = inputFormat.parse(times)
        return outputFormat.format(date)
    }

    /**
     * Does not wrap at a day: 135 gives "02:15" and 1500 gives "25:00".
     */
    fun minutesToClock(minutes: Int): String {
        val hours = minutes / 60 //since both are ints, you get an int
        val minutes = String.format(
            Locale.getDefault(),
            "%02d", minutes % 60
        )
        val hour = String.format(
            Locale.getDefault(),
            "%02d", hours
        )
        return "$hour:$minutes"
    }

    /**
     * The count is parsed as minutes past midnight of the epoch day in the default zone, and the
     * lenient parser carries overflow into hours. So 810 gives "13:30", or "01:30" in 12-hour
     * mode, and 1500 shows only "01:00".
     */
    fun minutesToTime(minutes: Int): String {
        val minute = SimpleDateFormat("mm", Locale.ENGLISH).parse(minutes.toString())
        outputFormat = if (sharedPref.getInt("timeFormat") == 1) {
            SimpleDateFormat("hh:mm", Locale.ENGLISH)
        } else {
            SimpleDateFormat("HH:mm", Locale.ENGLISH)
        }
        return outputFormat.format(minute)
    }

    /**
     * Uses the same minute parse as minutesToTime but returns only the marker: in 12-hour mode 810
     * gives "PM" and 300 gives "AM". In 24-hour mode it returns an empty string for any count.
     */
    fun formatAmPm(times: Int): String {
        val minute = SimpleDateFormat("mm", Locale.ENGLISH).parse(times.toString())

        if (sharedPref.getInt("timeFormat") == 1) {
            outputFormat =
                if (sharedPref.getInt("languageSelected") == 1 ||
                    sharedPref.getInt("languageSelected") == 0) {
                    SimpleDateFormat("a",Locale.ENGLISH)
                } else {
                    SimpleDateFormat("a",spanishLocale)
                }
            return outputFormat.format(minute)
        }
        SimpleDateFormat("",Locale.ENGLISH)
        return ""
    }

    fun formatTimeDifference(firstTime: String, lastTime: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val startTime = inputFormat.parse(firstTime)
        val endTime = inputFormat.parse(lastTime)
        val startTimeInMillis = startTime!!.time
        val endTimeInMillis = endTime!!.time
        // lastTime is subtracted from firstTime, so the result is positive when firstTime is
        // later. Seconds are truncated toward zero when converted to minutes.
        val elapsedTimeInMillis = startTimeInMillis - endTimeInMillis
        val minutes: Int = TimeUnit.MILLISECONDS.toMinutes(elapsedTimeInMillis).toInt()
        var hours =
            String.format(Locale.getDefault(), "%02d", minutes / 60)
        var min = String.format(Locale.getDefault(), "%02d", minutes % 60)

        // Under an hour, hours carries no sign, so the sign moves to the front: -30 minutes gives
        // "00" and "-30", ending as "- 0:30".
        if (hours == "00" && min.contains("-")) {
            min = min.substring(1)
            hours = "- ".plus( hours.substring(1))
        } else if (min.startsWith("-")) {
            min = min.substring(1)
        }

        // Drops one leading zero, so 105 minutes reads "1:45" and zero reads "0:00"; hours of ten
        // or more keep both digits.
        if (hours == "00" || hours.startsWith("0")) {
            hours = hours.substring(1)
        }
        // Needed for small negative gaps: -5 minutes pads to "-5", loses its sign above, and is
        // restored here to "05", giving "- 0:05".
        if (min.length == 1) {
            min = "0$min"
        }
        return "$hours:$min"
    }

    fun getTimeCategory(time: String): Int {
        //  1: up to 3.29
        //  2: from 3.3 to 4.0
        //  3: from 4.01
        //  4: any other value
        if (time == "") {
            return 0
        }
        var categoryTime = 4
        // The colon becomes a decimal point, so "3:29" is 3.29 (category 1), "3:30" is 3.3 and
        // "4:00" is 4.0 (category 2), and "4:01" is 4.01 (category 3). Minutes compare as decimal
        // digits, not fractions of an hour. Removing spaces lets "- 0:30" parse as -0.3, which
        // falls in category 1. Text that is still not numeric throws NumberFormatException.
        val parsedTime = time.replace(":", ".").replace(" ", "")
        if (parsedTime.toDouble() <= 3.29) {
            categoryTime = 1
        } else {
            val value = parsedTime.toDouble()
            if (value >= 3.3 && value <= 4.0) {
                categoryTime = 2
            } else if (parsedTime.toDouble() >= 4.01) {
                categoryTime = 3
            }
        }
        return categoryTime
    }

    /**
     * Keeps the calendar date of clientDate and replaces its clock with hour and minute. For
     * example, "…T08:00:00" with 18 and 5 gives "…T18:05" in 24-hour mode or "…T06:05 … PM" in
     * 12-hour mode.
     */
    fun combineDateTime(
        clientDate: String,
        hour: Int,
        minute: Int
    ): String {
        // Only the year, month and day of this parse are used, so the clock pattern matters only
        // for whether the input is accepted.
        val formatDate = if (sharedPref.getInt("timeFormat") == 1) {
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH)
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        }
        val date =  formatDate.parse(clientDate)

        val year = SimpleDateFormat("yyyy",Locale.ENGLISH).format(date)
        // The calendar starts at the current instant, so its seconds and milliseconds keep their
        // current values and show in the output's seconds field.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.set(Calendar.YEAR,year.toInt())

        val month = SimpleDateFormat("MM",Locale.ENGLISH).format(date)
        // Calendar months count from zero, hence the minus one.
        calendar.set(Calendar.MONTH,month.toInt()-1)

        val day = SimpleDateFormat("dd",Locale.ENGLISH).format(date)
        calendar.set(Calendar.DATE,day.toInt())
        // HOUR_OF_DAY takes 0 to 23 whatever the preference; the lenient calendar carries larger
        // values into the next day.
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute )

        val outputFormat =  if (sharedPref.getInt("timeFormat") == 1) {
            SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss a", Locale.ENGLISH)
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        }
        return outputFormat.format(calendar.time)
    }

    // The names the binding classes and screens call these under.
    fun formatDate(code: Int, times: String): String = formatByStyle(code, times)
    fun format(code: Int, times: String): String = formatByStyle(code, times)
    /**
     * format and formatDate both go through formatByStyle, while formatLocally goes through
     * formatByCode, whose input follows the 12/24-hour preference.
     */
    fun formatLocally(code: Int, times: String): String = formatByCode(code, times)
    fun toStringFormatter(times: Int): String = formatAmPm(times)
    fun formatWithTime(clientDate: String, hour: Int, minute: Int): String = combineDateTime(clientDate, hour, minute)

}

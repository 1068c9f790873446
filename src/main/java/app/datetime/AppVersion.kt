package app.datetime

/**
 * Major and minor numbers of a version name such as "1.0.10".
 */
class AppVersion(version: String) {
    val major: Int
    val minor: Int

    init {
        val parts = version.trim().split(".")
        major = parts[0].toInt()
        minor = if (parts.size > 1) parts[1].toInt() else 0
    }
}

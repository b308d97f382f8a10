package json

/** Alias: com.google.gson.Gson (the Kotlin code builds it as JsonMapper()). */
typealias JsonMapper = com.google.gson.Gson

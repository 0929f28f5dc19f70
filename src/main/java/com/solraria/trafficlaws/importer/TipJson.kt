package com.solraria.trafficlaws.importer

/** One tip as stored in assets/data/tips.json (Gson): its chapter (1, 2, ...) and its text. */
class TipJson(val chapter: Int = 0, val content: String = "")

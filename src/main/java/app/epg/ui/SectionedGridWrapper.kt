package app.epg.ui

package app.details.ui

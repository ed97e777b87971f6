package labels

import app.model.BasicLabel
import app.model.PosterLabels
import fragment.ShowcasePanelX

/** A card's content label as the poster labels the showcase draws: its text as a plain label (type 1); no text, no label. */
fun ShowcasePanelX.ContentLabelFragment.toContentLabel(): PosterLabels? = text?.let { PosterLabels(BasicLabel(1, it), null) }

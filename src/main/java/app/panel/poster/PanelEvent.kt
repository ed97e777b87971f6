package app.panel.poster

/**
 * An event a poster panel reports to its owner (the second callback PanelSection takes). Handlers
 * receive it whole; no reader in the app looks into it, so it carries no members of its own, and
 * a handler that does not care (app.details.NoOpConsumer) simply ignores it.
 */
interface PanelEvent

package events

/** A blood-oxygen record was added; the pages that show records reload. */
class RecordChangedEvent

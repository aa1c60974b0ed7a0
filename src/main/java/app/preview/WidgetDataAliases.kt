/*
 * Gives PreviewData a second name; both names denote one type.
 */
package app.preview

typealias SnapshotData = preview.PreviewData

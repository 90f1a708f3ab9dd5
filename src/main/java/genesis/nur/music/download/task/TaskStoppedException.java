/*
 * Package-private checked exception; DownloadTrackTask catches it to set state 1.
 */
package genesis.nur.music.download.task;

class TaskStoppedException extends Exception {
}

/*
 * Wakes the thread blocked in SecurityRepository.waitForSync when the image request ends, clearing
 * syncing first; failure is reported through the shared one-element results array, which otherwise
 * stays true.
 */
package com.cylavik.security.net;

class BlockingCallback implements ResultCallback<IndexImageDataModel> {
    final SecurityRepository repository;
    final boolean[] results;
    BlockingCallback(SecurityRepository repository, boolean[] results){
        this.repository = repository;
        this.results = results;
    }
    @Override
    public void onSuccess(IndexImageDataModel data) {
        repository.syncing = false;
        synchronized (repository) {
            repository.notifyAll();
        }
    }
    @Override
    public void onFail(int code, String msg) {
        repository.syncing = false;
        results[0] = false;
        synchronized (repository) {
            repository.notifyAll();
        }
    }
}

/*
 * Stand-in for the app's native signing library libsign.so (loaded by
 * com.cylavik.security.SignJNITool): keeps the secret and seed it is given and derives request
 * tokens and random ids from them with FNV-1a hashing. The secret starts blank until the server
 * sends one. Build for the JVM that runs the app (see build.sh) and put the folder holding
 * libsign.so on java.library.path.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <stdlib.h>
#include <time.h>

static char secret[256];
static char seed[256];
static unsigned long long counter;

static unsigned long long fnv1a(unsigned long long h, const char *s) {
    for (; *s; s++) {
        h ^= (unsigned char) *s;
        h *= 1099511628211ULL;
    }
    return h;
}

static void copy_string(JNIEnv *env, jstring value, char *out, size_t size) {
    out[0] = 0;
    if (value == NULL) {
        return;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    if (chars != NULL) {
        strncpy(out, chars, size - 1);
        out[size - 1] = 0;
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
}

/* A token for the 30-second window holding the given time (milliseconds), from secret and seed. */
JNIEXPORT jstring JNICALL Java_com_cylavik_security_SignJNITool_getToken(JNIEnv *env, jclass cls, jstring timestamp) {
    char ts[64], window[32], out[17];
    copy_string(env, timestamp, ts, sizeof(ts));
    snprintf(window, sizeof(window), "%lld", atoll(ts) / 30000);
    unsigned long long h = fnv1a(fnv1a(fnv1a(14695981039346656037ULL, secret), seed), window);
    snprintf(out, sizeof(out), "%016llx", h);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT void JNICALL Java_com_cylavik_security_SignJNITool_setEncrptedSecret(JNIEnv *env, jclass cls, jstring value) {
    copy_string(env, value, secret, sizeof(secret));
}

JNIEXPORT void JNICALL Java_com_cylavik_security_SignJNITool_setRandomSeed(JNIEnv *env, jclass cls, jstring value) {
    copy_string(env, value, seed, sizeof(seed));
}

/* The secret key used in request signs. */
JNIEXPORT jstring JNICALL Java_com_cylavik_security_SignJNITool_stringFromJNI(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, secret);
}

/* A fresh random id (16 hex digits) from the seed, a counter and the clock. */
JNIEXPORT jstring JNICALL Java_com_cylavik_security_SignJNITool_getRandomData(JNIEnv *env, jclass cls) {
    char extra[64], out[17];
    snprintf(extra, sizeof(extra), "%llu:%ld", ++counter, (long) time(NULL));
    snprintf(out, sizeof(out), "%016llx", fnv1a(fnv1a(14695981039346656037ULL, seed), extra));
    return (*env)->NewStringUTF(env, out);
}

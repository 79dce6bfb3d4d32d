/*
 * Stand-in for the game's native engine (libGTASA.so), which can't be had here.
 * It implements every native method that the project's Java code declares and does no game work:
 * each call appends one line, the method's name and its arguments separated by spaces, to the file
 * named by the environment variable ENGINE_LOG, else to standard error. Byte arrays are written as
 * the bytes the GUI sent (the game's windows-1251 text). Tests and the start read that file to see
 * what the GUI sent to the engine.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

static FILE *open_log(void)
{
    const char *path = getenv("ENGINE_LOG");
    FILE *out = path ? fopen(path, "a") : NULL;
    return out ? out : stderr;
}

static void close_log(FILE *out)
{
    fputc('\n', out);
    if (out != stderr) fclose(out);
    else fflush(out);
}

static void log_call(const char *fmt, ...)
{
    FILE *out = open_log();
    va_list args;
    va_start(args, fmt);
    vfprintf(out, fmt, args);
    va_end(args);
    close_log(out);
}

/* name, then optional int arguments, then the bytes of the array */
static void log_bytes(JNIEnv *env, const char *name, const int *ints, int count, jbyteArray bytes)
{
    FILE *out = open_log();
    fputs(name, out);
    for (int i = 0; i < count; i++) fprintf(out, " %d", ints[i]);
    fputc(' ', out);
    if (bytes != NULL) {
        jsize length = (*env)->GetArrayLength(env, bytes);
        jbyte *data = (*env)->GetByteArrayElements(env, bytes, NULL);
        fwrite(data, 1, (size_t) length, out);
        (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
    }
    close_log(out);
}

#define ACTIVITY(name) Java_com_nvidia_devtech_NvEventQueueActivity_##name
#define FAMILY(name) Java_com_zenvolor_gtacr_gui_family_BrFamilyManager_##name

/* com.nvidia.devtech.NvEventQueueActivity */

JNIEXPORT void JNICALL ACTIVITY(sendCommand)(JNIEnv *env, jobject self, jbyteArray command)
{
    log_bytes(env, "sendCommand", NULL, 0, command);
}

JNIEXPORT void JNICALL ACTIVITY(sendGuiAction)(JNIEnv *env, jobject self, jint action, jint a, jint b, jint c)
{
    log_call("sendGuiAction %d %d %d %d", action, a, b, c);
}

JNIEXPORT void JNICALL ACTIVITY(togglePlayer)(JNIEnv *env, jobject self, jint frozen)
{
    log_call("togglePlayer %d", frozen);
}

JNIEXPORT void JNICALL ACTIVITY(SetRadarBgPos)(JNIEnv *env, jobject self, jfloat x, jfloat y, jint width, jint height)
{
    log_call("SetRadarBgPos %.2f %.2f %d %d", x, y, width, height);
}

JNIEXPORT void JNICALL ACTIVITY(SetRadarPos)(JNIEnv *env, jobject self, jfloat x, jfloat y, jint a, jint b, jfloat size)
{
    log_call("SetRadarPos %.2f %.2f %d %d %.2f", x, y, a, b, size);
}

JNIEXPORT void JNICALL ACTIVITY(SetRadarEnabled)(JNIEnv *env, jobject self, jboolean enabled)
{
    log_call("SetRadarEnabled %s", enabled ? "true" : "false");
}

JNIEXPORT void JNICALL ACTIVITY(sendVoice)(JNIEnv *env, jobject self)
{
    log_call("sendVoice");
}

JNIEXPORT void JNICALL ACTIVITY(sendG)(JNIEnv *env, jobject self)
{
    log_call("sendG");
}

JNIEXPORT void JNICALL ACTIVITY(onWeaponChanged)(JNIEnv *env, jobject self)
{
    log_call("onWeaponChanged");
}

JNIEXPORT void JNICALL ACTIVITY(sendRadialClick)(JNIEnv *env, jobject self, jint id)
{
    log_call("sendRadialClick %d", id);
}

/* com.zenvolor.gtacr.gui.family.BrFamilyManager */

#define FAMILY_INT(name) \
    JNIEXPORT void JNICALL FAMILY(name)(JNIEnv *env, jobject self, jint id) { log_call(#name " %d", id); }

FAMILY_INT(ClickManagerFamily)
FAMILY_INT(ClickBuyTokenFamily)
FAMILY_INT(ClickFamilyUpgrade)
FAMILY_INT(ClickFamilyMainMenu)
FAMILY_INT(ClickFamilyMain)
FAMILY_INT(ClickFamilyShop)
FAMILY_INT(ClickFamilyStokeClick)
FAMILY_INT(ClickQuestFamily)

JNIEXPORT void JNICALL FAMILY(ClickFamilyNotification)(JNIEnv *env, jobject self, jbyteArray text)
{
    log_bytes(env, "ClickFamilyNotification", NULL, 0, text);
}

JNIEXPORT void JNICALL FAMILY(ClickFamilyCar)(JNIEnv *env, jobject self, jint action, jint car)
{
    log_call("ClickFamilyCar %d %d", action, car);
}

JNIEXPORT void JNICALL FAMILY(ClickFamilyControl)(JNIEnv *env, jobject self, jint player, jint action)
{
    log_call("ClickFamilyControl %d %d", player, action);
}

JNIEXPORT void JNICALL FAMILY(ClickFamilySettingChangeRangName)(JNIEnv *env, jobject self, jint rang, jbyteArray name)
{
    int ints[1] = {rang};
    log_bytes(env, "ClickFamilySettingChangeRangName", ints, 1, name);
}

JNIEXPORT void JNICALL FAMILY(ClickFamilySettingSetAccess)(JNIEnv *env, jobject self, jint rang, jint access, jboolean set)
{
    log_call("ClickFamilySettingSetAccess %d %d %s", rang, access, set ? "true" : "false");
}

JNIEXPORT void JNICALL FAMILY(ClickFamilySettingColorChat)(JNIEnv *env, jobject self, jstring color)
{
    const char *text = (*env)->GetStringUTFChars(env, color, NULL);
    log_call("ClickFamilySettingColorChat %s", text);
    (*env)->ReleaseStringUTFChars(env, color, text);
}

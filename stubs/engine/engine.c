/*
 * Stand-in for the game's native engine (libGTASA.so), which can't be had here.
 * It implements the native methods that the project's Java code declares and does no game work:
 * each call writes one line, the method and its arguments, to the file named by the environment
 * variable ENGINE_LOG (appended), else to standard error. Tests and the start read that file to
 * see what the GUI sent to the engine.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

static void engine_log(const char *fmt, ...)
{
    const char *path = getenv("ENGINE_LOG");
    FILE *out = path ? fopen(path, "a") : NULL;
    va_list args;
    va_start(args, fmt);
    vfprintf(out ? out : stderr, fmt, args);
    va_end(args);
    fputc('\n', out ? out : stderr);
    if (out) fclose(out);
}

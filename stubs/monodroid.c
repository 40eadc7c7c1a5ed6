// Stand-in for the Mono Android runtime's native part: binds native methods to libffi closures that call Runtime.invoke.
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	ffi_cif cif;
	ffi_type *types[8];
	jobject connector;
} Binding;

// args: the JNIEnv, the instance, then the Java arguments.
static void handle (ffi_cif *cif, void *ret, void **args, void *data)
{
	Binding *b = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	jclass integer = (*env)->FindClass (env, "java/lang/Integer");
	jclass runtime = (*env)->FindClass (env, "mono/android/Runtime");
	jobjectArray boxed = (*env)->NewObjectArray (env, cif->nargs - 2, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 2; i < cif->nargs; i++)
		(*env)->SetObjectArrayElement (env, boxed, i - 2, b->types[i] == &ffi_type_sint32
			? (*env)->CallStaticObjectMethod (env, integer, (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;"), *(jint *) args[i])
			: *(jobject *) args[i]);
	(*env)->CallStaticVoidMethod (env, runtime, (*env)->GetStaticMethodID (env, runtime, "invoke", "(Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)V"), b->connector, *(jobject *) args[1], boxed);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature, jstring connector)
{
	Binding *b = calloc (1, sizeof *b);
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	int count = 2;
	b->connector = (*env)->NewGlobalRef (env, connector);
	b->types[0] = b->types[1] = &ffi_type_pointer;
	// Only object (L...;) and int (I) arguments occur.
	for (const char *p = sig + 1; *p != ')'; p++) {
		b->types[count++] = *p == 'I' ? &ffi_type_sint32 : &ffi_type_pointer;
		if (*p == 'L')
			p = strchr (p, ';');
	}
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, count, &ffi_type_void, b->types);
	void *code;
	ffi_prep_closure_loc (ffi_closure_alloc (sizeof (ffi_closure), &code), &b->cif, handle, b, code);
	JNINativeMethod method = { (char *) n, (char *) sig, code };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}

package app.assistant;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.auth.AndroidRelease;
import app.update.UpdateClient;
import app.update.UpdateError;
import app.update.UpdateResult;
import app.update.UpdateSuccess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Скачивает APK обновления в кэш, проверяет размер и sha-256, затем открывает установщик.
public final class UpdateDownloader extends M2.i implements T2.e_2 {
    public Object scope;
    public final Application application;
    public final AndroidRelease request;
    public final AssistantViewModel viewModel;

    public UpdateDownloader(Application application, AndroidRelease request, AssistantViewModel viewModel,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        UpdateDownloader downloader = (UpdateDownloader) k((kotlin.coroutines.Continuation) o1, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        downloader.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object o) {
        AndroidRelease release = request;
        AssistantViewModel model = viewModel;
        UpdateDownloader downloader = new UpdateDownloader(application, release, model, continuation);
        downloader.scope = o;
        return downloader;
    }

    @Override
    public final Object m(Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        okhttp3.OkHttpClient client = UpdateClient.httpClient;
        AndroidRelease release = request;
        String url = release.url;
        AssistantViewModel model = viewModel;
        DownloadProgress downloadProgress = new DownloadProgress(model, 0);
        Context context = application;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        File file = new File(context.getCacheDir(), "updates");
        file.mkdirs();
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File oldFile : listFiles) {
                try {
                    oldFile.delete();
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
            }
        }
        File apkFile = new File(file, "ipi-update.apk");
        UpdateResult result;
        resolve: {
            Object outcome;
            try {
                A.e_2 builder = new A.e_2(8);
                builder.h0(url);
                okhttp3.Request httpRequest = builder.n();
                okhttp3.Response response = UpdateClient.httpClient.newCall(httpRequest).execute();
                UpdateResult early = null;
                try {
                    if (!response.isSuccessful()) {
                        early = new UpdateError("Сервер вернул " + response.code() + ". Попробуй позже.");
                    } else {
                        okhttp3.ResponseBody body = response.body();
                        if (body == null) {
                            early = new UpdateError("Пустой ответ сервера.");
                        } else {
                            // Размер из манифеста, иначе Content-Length, иначе неизвестен (-1).
                            Long size = release.size;
                            long total;
                            if (size == null) {
                                long contentLength = body.contentLength();
                                total = contentLength > 0L ? contentLength : -1L;
                            } else {
                                total = size;
                            }
                            InputStream inputStream = body.source().inputStream();
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(apkFile);
                                try {
                                    byte[] buffer = new byte[131072];
                                    long written = 0L;
                                    int lastPercent = -1;
                                    while (true) {
                                        int read = inputStream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        fileOutputStream.write(buffer, 0, read);
                                        written += (long) read;
                                        if (total > 0L) {
                                            int percent = kotlin.ranges.RangesKt.coerceIn((int) (100 * written / total), 0, 100);
                                            if (percent != lastPercent) {
                                                downloadProgress.j(percent);
                                                lastPercent = percent;
                                            }
                                        } else {
                                            downloadProgress.j(-1);
                                        }
                                    }
                                } catch (Throwable e) {
                                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, e);
                                    throw e;
                                }
                                fileOutputStream.close();
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(inputStream, e);
                                throw e;
                            }
                            inputStream.close();
                        }
                    }
                } catch (Throwable e) {
                    kotlin.io.CloseableKt.closeFinally(response, e);
                    throw e;
                }
                response.close();
                if (early != null) {
                    result = early;
                    break resolve;
                }
                if (apkFile.length() < 100000L) {
                    result = new UpdateError("Файл скачался не полностью. Попробуй ещё раз.");
                    break resolve;
                }
                String sha256 = release.sha256;
                if (sha256 != null && !kotlin.text.StringsKt.isBlank(sha256)) {
                    String actualSha = UpdateClient.sha256(apkFile);
                    if (!c3.t_2.W(actualSha, sha256)) {
                        apkFile.delete();
                        Log.w("IpiUpdate", "sha mismatch: got " + actualSha + ", want " + sha256);
                        result = new UpdateError(
                                "Контрольная сумма не совпала — файл повреждён, установка отменена.");
                        break resolve;
                    }
                }
                Log.i("IpiUpdate", "downloaded " + apkFile.length() / 1024 + " KB, sha ok");
                outcome = new UpdateSuccess(apkFile);
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            Throwable failure = G2.m_2.a(outcome);
            if (failure != null) {
                Log.w("IpiUpdate", "download failed: " + failure.getMessage());
                String message = failure.getMessage();
                outcome = new UpdateError(A.r_2.j("Не удалось скачать обновление: ",
                        message == null ? "ошибка сети" : message, "."));
            }
            result = (UpdateResult) outcome;
        }
        boolean success = result instanceof UpdateSuccess;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlinx.coroutines.flow.MutableStateFlow state = model.state;
        if (success) {
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    AppState.copy((AppState) value, false, null, null, false, null, null, false, false, null, null,
                    false, null, null, null, null, false, null, null, null, false, false, false, false, null, null,
                    false, 100, null, false, false, null, null, null, null, null, null, false, false, false, false,
                    null, null, false, false, null, null, null, false, null, null, false, null, null, false, null,
                    null, null, false, null, null, null, null, false, null, null, false, null, null, false, null,
                    null, -805306369, -1, 1023))) {}
            Object installOutcome;
            try {
                okhttp3.OkHttpClient installClient = UpdateClient.httpClient;
                UpdateClient.install(context, ((UpdateSuccess) result).file);
                installOutcome = unit;
            } catch (Throwable e) {
                installOutcome = kotlin.ResultKt.createFailure(e);
            }
            Throwable failure = G2.m_2.a(installOutcome);
            if (failure != null) {
                Object errorValue;
                while (!state.compareAndSet(errorValue = state.getValue(),
                        AppState.copy((AppState) errorValue, false, null, null, false, null, null, false, false, null,
                        null, false, null, null, null, null, false, null, null, null, false, false, false, false, null,
                        null, false, 0,
                        r.v_2.d("Не удалось открыть установщик: ", failure.getMessage()), false, false, null, null,
                        null, null, null, null, false, false, false, false, null, null, false, false, null, null, null,
                        false, null, null, false, null, null, false, null, null, null, false, null, null, null, null,
                        false, null, null, false, null, null, false, null, null, -1073741825, -1, 1023))) {}
            }
        } else {
            if (!(result instanceof UpdateError)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    AppState.copy((AppState) value, false, null, null, false, null, null, false, false, null, null,
                    false, null, null, null, null, false, null, null, null, false, false, false, false, null, null,
                    false, 0, ((UpdateError) result).message, false, false, null, null, null, null, null, null, false,
                    false, false, false, null, null, false, false, null, null, null, false, null, null, false, null,
                    null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null,
                    false, null, null, -1342177281, -1, 1023))) {}
        }
        return unit;
    }
}

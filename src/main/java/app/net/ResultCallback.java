/*
 * Feeds the outcome of a task (through c) or of a call (through d on failure, b on response) into
 * one continuation, callback, with kind fixed at construction. Every error is passed through
 * M3.b_2.h before it reaches callback.g.
 */
package app.net;

import D5.e_2;

import N5.i_2;

import S2.c_2;
import S2.n_2;

import app.api.RetrofitService;

import d2.o_2;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.KotlinNullPointerException;

import retrofit2.HttpException;

import t6.P_2;
import t6.d_2;
import t6.g_2;
import t6.s_2;

public final class ResultCallback implements c_2, g_2 {
    public final int kind;
    public final i_2 callback;

    public ResultCallback(i_2 resultCont, int kind) {
        this.kind = kind;
        this.callback = resultCont;
    }

    @Override
    public void c(n_2 task) {
        Exception exception = task.g();
        // An exception takes precedence: it is delivered, and neither the d flag nor the task's
        // h() result is looked at.
        if (exception != null) {
            callback.g(M3.b_2.h(exception));
            return;
        }
        if (task.d) {
            callback.p(null);
        } else {
            callback.g(task.h());
        }
    }

    @Override
    public void d(d_2 call, Throwable t) {
        // Both branches report the throwable the same way, so kind changes nothing on failure.
        switch (this.kind) {
            case 0:
                callback.g(M3.b_2.h(t));
                break;
            default:
                callback.g(M3.b_2.h(t));
                break;
        }
    }

    @Override
    public void b(d_2 call, P_2 response) {
        // kind 1 delivers only the body of a successful response; any other kind delivers the whole response
        switch (this.kind) {
            case 1:
                i_2 cont = callback;
                if (response.a.Q) {
                    Object obj = response.b;
                    if (obj != null) {
                        cont.g(obj);
                        break;
                    } else {
                        // For a null body, the request's map field f is looked up with the s_2
                        // class as key to find the invoked Method, whose name goes into the error
                        // message after RetrofitService's class name.
                        o_2 request = call.w();
                        request.getClass();
                        e_2 invocationClass = D5.s_2.a(s_2.class);
                        Object invocation = E1.a_2.j(invocationClass).cast(((Map) request.f).get(invocationClass));
                        D5.i_2.b(invocation);
                        Method method = ((s_2) invocation).b;
                        cont.g(M3.b_2.h(new KotlinNullPointerException("Response from " + RetrofitService.class.getName() + '.' + method.getName() + " was null but response body type was declared as non-null")));
                        break;
                    }
                } else {
                    // A response that fails the a.Q test becomes an HttpException built from that
                    // same response.
                    cont.g(M3.b_2.h(new HttpException(response)));
                    break;
                }
            default:
                callback.g(response);
                break;
        }
    }
}

/*
 * Maps a short service name to a CoreService class by trying candidate class names in a fixed
 * order. It caches the class per name and fetches the instance from Context on every call.
 */
package mentorcore.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.touchcomp.basementorspringcontext.Context;

import mentorcore.exceptions.ExceptionService;

/**
 * Finds the service class of a factory getter by name. For getServiceXxx()/getXxxService() it
 * tries ServiceXxx and XxxService in mentor.service.impl, mentor.service.impl.xxx,
 * mentorcore.service.impl.xxx and mentorcore.service (xxx: the name in lower case), and answers
 * the application's single instance of the first one found.
 */
public class ServiceResolver {

    /**
     * Name-to-class cache shared by all callers. Only successful lookups are stored, because
     * computeIfAbsent records nothing when resolve throws. A name that failed is therefore
     * searched again on every call.
     */
    private static final Map<String, Class> found = new ConcurrentHashMap<>();

    public static CoreService get(String name, String... explicitClasses) {
        // explicitClasses only matter on the first call for a name. Once a class is cached, later
        // calls get that class whatever explicit classes they pass.
        Class c = found.computeIfAbsent(name, n -> resolve(n, explicitClasses));
        return (CoreService) Context.get(c);
    }

    private static Class resolve(String name, String[] explicitClasses) {
        List<String> candidates = new ArrayList<>();
        // Explicit class names are tried before any derived one, in the order given.
        for (String s : explicitClasses) {
            candidates.add(s);
        }
        String lower = name.toLowerCase();
        // The order is all four packages for ServiceXxx, then all four for XxxService. For the
        // name Titulo, the first candidate is mentor.service.impl.ServiceTitulo and the fifth is
        // mentor.service.impl.TituloService.
        for (String simple : new String[]{"Service" + name, name + "Service"}) {
            for (String pkg : new String[]{"mentor.service.impl.", "mentor.service.impl." + lower + ".",
                "mentorcore.service.impl." + lower + ".", "mentorcore.service."}) {
                candidates.add(pkg + simple);
            }
        }
        for (String cn : candidates) {
            try {
                Class c = Class.forName(cn);
                // A class that exists but is not a CoreService is skipped silently, and the search
                // goes on to the next candidate.
                if (CoreService.class.isAssignableFrom(c)) {
                    return c;
                }
            } catch (ClassNotFoundException ex) {
                // next candidate
            }
        }
        // Reached only when no candidate loads as a CoreService. The exception is unchecked and
        // passes up through get to the factory getter.
        throw new ExceptionService("Servico nao disponivel: " + name);
    }
}

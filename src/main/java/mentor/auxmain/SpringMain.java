/*
 * Initializes ConfApplicationContext with whatever entity class provider the caller picks.
 */
package mentor.auxmain;

import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import mentorcore.database.mentor.spring.ConfSpringVoClassProvider;

/**
 * Starts the persistence context (session factory over the entity classes of the provider).
 */
public class SpringMain {

    public static void iniciarFullBD(ConfSpringVoClassProvider provider) {
        ConfApplicationContext.initialize(provider);
    }
}

/*
 * Contract for any source of the entity classes a session factory maps.
 */
package mentorcore.database.mentor.spring;

/**
 * Gives the entity classes the session factory maps.
 */
@FunctionalInterface
public interface ConfSpringVoClassProvider {

    Class[] getVOClasses();
}

/*
 * Lets Hibernate use pooled sequences on Firebird 3 by turning them on and by emitting sequence
 * DDL and next-value SQL that carry the start value and increment.
 */
package mentorcore.database.mentor;

import org.hibernate.dialect.FirebirdDialect;

/**
 * Firebird 3 dialect: Hibernate 5.6's FirebirdDialect refuses sequences with a start or increment
 * other than 1 ("does not support pooled sequences"). Firebird 3 has
 * "create sequence N start with S increment by I" and "next value for N" steps by that increment,
 * so pooled sequences work.
 */
public class FirebirdDialectMentor extends FirebirdDialect {

    @Override
    public boolean supportsPooledSequences() {
        return true;
    }

    @Override
    protected String getCreateSequenceString(String sequenceName, int initialValue, int incrementSize) {
        // For example, SEQ_X, 1, 50 yields create sequence SEQ_X start with 1 increment by 50.
        return "create sequence " + sequenceName + " start with " + initialValue + " increment by " + incrementSize;
    }

    @Override
    public String getSequenceNextValString(String sequenceName) {
        // rdb$database has exactly one row, so this select returns a single value.
        return "select next value for " + sequenceName + " from rdb$database";
    }

    @Override
    public String getSelectSequenceNextValString(String sequenceName) {
        return "next value for " + sequenceName;
    }
}

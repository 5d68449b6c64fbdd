/*
 * Turns logical table, sequence and column names into Firebird physical names, while catalog and
 * schema names pass through unchanged. The conversion inserts underscores at lower-to-upper and
 * digit-to-upper boundaries, upper-cases everything and shortens results that are too long with a
 * hash suffix.
 */
package mentorcore.database.mentor;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.PhysicalNamingStrategy;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;

/**
 * Database names in UPPER_SNAKE_CASE ("valorUnitario" -> "VALOR_UNITARIO"), at most 31
 * characters (Firebird 3). A longer name keeps its first 26 characters plus "_" and 4 hex digits
 * of its hash, so two long names stay apart.
 */
public class MentorPhysicalNamingStrategy implements PhysicalNamingStrategy {

    public static final int MAX_LENGTH = 31;

    @Override
    public Identifier toPhysicalCatalogName(Identifier name, JdbcEnvironment jdbcEnvironment) {
        return name;
    }

    @Override
    public Identifier toPhysicalSchemaName(Identifier name, JdbcEnvironment jdbcEnvironment) {
        return name;
    }

    @Override
    public Identifier toPhysicalTableName(Identifier name, JdbcEnvironment jdbcEnvironment) {
        return convert(name);
    }

    @Override
    public Identifier toPhysicalSequenceName(Identifier name, JdbcEnvironment jdbcEnvironment) {
        return convert(name);
    }

    @Override
    public Identifier toPhysicalColumnName(Identifier name, JdbcEnvironment jdbcEnvironment) {
        return convert(name);
    }

    private Identifier convert(Identifier name) {
        if (name == null) {
            return null;
        }
        // The quoted flag is kept, so a quoted logical name stays quoted in SQL.
        return Identifier.toIdentifier(toDatabaseName(name.getText()), name.isQuoted());
    }

    public static String toDatabaseName(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isUpperCase(c) && i > 0) {
                char prev = text.charAt(i - 1);
                // A run of capitals gets no inner underscore: NFCeItem becomes NFCE_ITEM, and
                // item2Valor becomes ITEM2_VALOR.
                if (Character.isLowerCase(prev) || Character.isDigit(prev)) {
                    sb.append('_');
                }
            }
            // Dots, as in endereco.cep, become underscores, giving ENDERECO_CEP.
            sb.append(c == '.' ? '_' : Character.toUpperCase(c));
        }
        String result = sb.toString();
        if (result.length() > MAX_LENGTH) {
            // String.hashCode is fixed by the language, so the same name always gets the same
            // suffix across runs; otherwise the schema update would see a new column name on each
            // start.
            String hash = String.format("%04X", result.hashCode() & 0xFFFF);
            // 26 characters, plus '_', plus 4 hex digits make exactly 31.
            result = result.substring(0, MAX_LENGTH - 5) + "_" + hash;
        }
        return result;
    }
}

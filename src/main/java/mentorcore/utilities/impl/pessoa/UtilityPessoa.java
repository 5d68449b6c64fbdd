/*
 * Pairs a numeric kind code with the DAO used to look records of that kind up and a caption, as an
 * immutable value set only through the constructor. toString returns the caption, so a list or
 * combo box that renders entries by toString shows the description.
 */
package mentorcore.utilities.impl.pessoa;

import mentor.dao.BaseDAO;

/**
 * Person helpers.
 */
public class UtilityPessoa {

    /**
     * A kind of person (plain person, client, supplier...) the user can pick: its code
     * (EnumConstPessoa), the DAO of the table where ids of that kind are looked up and the text
     * shown in the choice list.
     */
    public static class TipoPessoa {

        private final short tipoPessoa;
        private final BaseDAO dao;
        private final String descricao;

        public TipoPessoa(short tipoPessoa, BaseDAO dao, String descricao) {
            this.tipoPessoa = tipoPessoa;
            this.dao = dao;
            this.descricao = descricao;
        }

        public short getTipoPessoa() {
            return tipoPessoa;
        }

        public BaseDAO getDao() {
            return dao;
        }

        public String getDescricao() {
            return descricao;
        }

        @Override
        public String toString() {
            return descricao;
        }
    }
}

/*
 * An immutable holder built by MenuDispatcher: the constructor turns the two booleans into SIM/NAO
 * short values once, and the getters read them back.
 */
package mentor.gui.controller;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;

/**
 * What the logged user's group may do in the open screen (the menu node selected): edit and
 * delete, as SIM/NAO flags.
 */
public class SelectedNodoGrupo {

    private final Class screen;
    private final Short editar;
    private final Short excluir;

    public SelectedNodoGrupo(Class screen, boolean editar, boolean excluir) {
        this.screen = screen;
        this.editar = flag(editar);
        this.excluir = flag(excluir);
    }

    /**
     * True maps to the SIM value of EnumConstantsMentorSimNao and false to its NAO value.
     */
    private static Short flag(boolean value) {
        return value ? EnumConstantsMentorSimNao.SIM.getValue() : EnumConstantsMentorSimNao.NAO.getValue();
    }

    public Class getScreen() {
        return screen;
    }

    public Short getEditar() {
        return editar;
    }

    public Short getExcluir() {
        return excluir;
    }
}

/*
 * Read-only model listing the companies of a certificate configuration: column 0 holds the company
 * identifier and column 1 the name of the company's person. Rows without a company show empty
 * cells in both columns.
 */
package mentor.gui.frame.ferramentas.ti.configuracoescertificado.model;

import com.touchcomp.basementor.model.vo.ConfiguracaoCertificadoEmp;
import java.util.List;

import mentor.gui.components.table.StandardTableModel;

public class ConfigCertEmpresaTableModel extends StandardTableModel {

    public ConfigCertEmpresaTableModel(List objects) {
        super(objects);
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        switch (columnIndex) {
            case 0:
                return Long.class;
            case 1:
                return String.class;
            default:
                return Object.class;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        ConfiguracaoCertificadoEmp vo = (ConfiguracaoCertificadoEmp) getObject(rowIndex);
        switch (columnIndex) {
            case 0:
                return vo.getEmpresa() != null ? vo.getEmpresa().getIdentificador() : null;
            case 1:
                // The name comes from the company's linked person, not from the company itself.
                return vo.getEmpresa() != null ? vo.getEmpresa().getPessoa().getNome() : null;
            default:
                return null;
        }
    }
}

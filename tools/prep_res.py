"""Make AAR res/ folders digestible for Debian's aapt (v1) linked against framework-res (API 29).
usage: prep_res.py fw-attrs.txt out-dir aar-dir...   -> out-dir/<nnn>-<name>/res
- <id name=x/>            -> <item type="id" name="x"/>
- <macro> definitions     -> removed; @macro/x references replaced by the macro's value
- android: attributes unknown to the framework-res in use -> dropped (decls, style items, XML attrs)
- duplicate <attr> lines inside one <declare-styleable> -> deduplicated
- @id/x in layouts etc.   -> @+id/x (aapt v1 rejects forward references)
- android: attrs redeclared with a format inside a styleable -> plain reference
- <dimen>30%</dimen> -> <item type="dimen" format="fraction">
- resource dirs qualified -v30 and higher -> skipped (they reference newer framework resources)"""
import os,re,sys,shutil
fw=set(open(sys.argv[1]).read().split())
MAXAPI=int(os.environ.get('AAPT_MAX_API','29'))  # API level of the framework-res.apk given to aapt
out=sys.argv[2]; aars=sys.argv[3:]
unknown=lambda n: n not in fw
macro_def=re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>',re.S)
macros={}
for aar in aars:
    for dp,dn,fn in os.walk(os.path.join(aar,'res')):
        if os.path.basename(dp).startswith('values'):
            for f in fn:
                if f.endswith('.xml'):
                    for k,v in macro_def.findall(open(os.path.join(dp,f),encoding='utf-8').read()):
                        macros[k]=v.strip()
def expand(s):
    for _ in range(5):
        s2=re.sub(r'@macro/([A-Za-z0-9_.]+)',lambda m: macros.get(m.group(1),m.group(0)),s)
        if s2==s: break
        s=s2
    return s
attr_decl=re.compile(r'<attr\b[^>]*?name="android:([A-Za-z0-9_]+)"[^>]*?(/>|>.*?</attr>)',re.S)
item_and=re.compile(r'<item\s+name="android:([A-Za-z0-9_]+)"\s*>.*?</item>',re.S)
xml_attr=re.compile(r'\s+android:([A-Za-z0-9_]+)="[^"]*"')
ref_attr=re.compile(r'\?android:attr/([A-Za-z0-9_]+)|\?android:([A-Za-z0-9_]+)')
styleable=re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)',re.S)
def dedupe(m):
    seen=set(); parts=re.split(r'(<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>)',m.group(2),flags=re.S)
    keep=[]
    for p in parts:
        n=re.match(r'<attr\s+name="([^"]+)"',p)
        if n:
            if n.group(1) in seen: continue
            seen.add(n.group(1))
        keep.append(p)
    return m.group(1)+''.join(keep)+m.group(3)
for i,aar in enumerate(aars):
    src=os.path.join(aar,'res')
    if not os.path.isdir(src): continue
    dst=os.path.join(out,f'{i:03d}-'+os.path.basename(aar.rstrip('/')),'res')
    shutil.rmtree(dst,ignore_errors=True)
    for dp,dn,fn in os.walk(src):
        rel=os.path.relpath(dp,src)
        v=re.search(r'-v(\d+)$',rel)
        if v and int(v.group(1))>MAXAPI: continue   # e.g. color-v31: needs framework resources newer than framework-res
        os.makedirs(os.path.join(dst,rel),exist_ok=True)
        for f in fn:
            p=os.path.join(dp,f); q=os.path.join(dst,rel,f)
            if not f.endswith('.xml'): shutil.copy(p,q); continue
            s=open(p,encoding='utf-8').read()
            if rel.startswith('values'):
                s=re.sub(r'<id\s+name="([^"]+)"\s*/>',r'<item type="id" name="\1"/>',s)
                s=re.sub(r'<id\s+name="([^"]+)"\s*>[^<]*</id>',r'<item type="id" name="\1"/>',s)
                s=macro_def.sub('',s)
                s=re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',r'<item name="\1" type="dimen" format="fraction">\2</item>',s)
                s=attr_decl.sub(lambda m: '' if unknown(m.group(1)) else f'<attr name="android:{m.group(1)}"/>',s)
                s=item_and.sub(lambda m: '' if unknown(m.group(1)) else m.group(0),s)
                s=styleable.sub(dedupe,s)
            else:
                s=xml_attr.sub(lambda m: '' if unknown(m.group(1)) else m.group(0),s)
                s=re.sub(r'"@id/',r'"@+id/',s)
            s=expand(s)
            s=ref_attr.sub(lambda m: m.group(0) if not unknown(m.group(1) or m.group(2)) else '@null',s)
            open(q,'w',encoding='utf-8').write(s)
